/*
 * Custom button that inflates its own layout and restyles itself from a DailyReward. It covers
 * three cases. A null reward or entry point gives the active style with the nudge hidden. An entry
 * point not yet attended gives the active style with the nudge shown. An attended entry point
 * gives the inactive style with a fixed text color and the nudge hidden. The feed theme only
 * affects the title color in the active cases, and it must be set before updateView to take
 * effect.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.dailyreward

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zenvitec.buzzad.benefit.base.internal.dailyreward.domain.model.DailyReward
import com.zenvitec.buzzad.benefit.presentation.feed.BuzzAdFeedTheme
import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.BzViewFeedDailyRewardCtaButtonBinding

class DailyRewardCtaButtonView : ConstraintLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Runs after the superclass constructor, so every constructor inflates the layout and attaches
     * it to this view.
     */
    private val binding: BzViewFeedDailyRewardCtaButtonBinding = BzViewFeedDailyRewardCtaButtonBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Stays null until setFeedTheme is called. While it is null, active states leave the title
     * color unchanged.
     */
    private var feedTheme: BuzzAdFeedTheme? = null

    /**
     * Nothing is redrawn here. The new theme is applied on the next updateView call.
     */
    fun setFeedTheme(feedTheme: BuzzAdFeedTheme) {
        this.feedTheme = feedTheme
    }

    fun updateView(dailyReward: DailyReward?) {
        val entryPoint = dailyReward?.entryPoint
        // A null reward and a reward with no entry point are both handled by the else branch.
        if (entryPoint != null) {
            if (entryPoint.isAttended) {
                binding.background.setBackgroundResource(R.drawable.bzv_feed_daily_reward_cta_background_inactive)
                binding.icon.setImageResource(R.drawable.bzv_feed_daily_reward_cta_icon_inactive)
                binding.title.text = resources.getString(R.string.bzv_feed_daily_reward_cta_title_inactive)
                binding.title.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.bzv_feed_daily_reward_cta_button_text_inactive
                    )
                )
                binding.nudge.visibility = View.GONE
            } else {
                binding.background.setBackgroundResource(R.drawable.bzv_feed_daily_reward_cta_background_active)
                binding.icon.setImageResource(R.drawable.bzv_feed_daily_reward_cta_icon_active)
                binding.title.text = resources.getString(R.string.bzv_feed_daily_reward_cta_title_active)
                // colorPrimary is passed as a color resource id. Without a theme the title keeps
                // its previous color, which may be the inactive one.
                feedTheme?.run {
                    binding.title.setTextColor(ContextCompat.getColor(context, colorPrimary))
                }
                binding.nudge.visibility = View.VISIBLE
            }
        } else {
            binding.background.setBackgroundResource(R.drawable.bzv_feed_daily_reward_cta_background_active)
            binding.icon.setImageResource(R.drawable.bzv_feed_daily_reward_cta_icon_active)
            binding.title.text = resources.getString(R.string.bzv_feed_daily_reward_cta_title_active)
            feedTheme?.run {
                binding.title.setTextColor(ContextCompat.getColor(context, colorPrimary))
            }
            // Unlike the unattended branch, the nudge stays hidden when there is no entry point.
            binding.nudge.visibility = View.GONE
        }
    }
}
