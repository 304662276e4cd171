/*
 * Builds the attended-days page of the daily reward sheet from the view model's current details.
 * It adds one stamp view per attendable day and one text row per notice. While the notice panel is
 * open, it takes over the host activity's back press and hands it back on close. For that it needs
 * a DailyRewardBottomSheetActivity as its host.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.dailyreward

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.zenvitec.buzzad.benefit.presentation.feed.BuzzAdFeedTheme
import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.BzvFragmentFeedDailyRewardDetailPageBinding
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.BzvFragmentFeedDailyRewardDetailPageNoticeItemBinding
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.BzvFragmentFeedDailyRewardDetailPageStampItemBinding

/**
 * The daily reward sheet's page of the days attended: a stamp a day (the last one a gift), the reward of each,
 * the tooltip, the notices (back closes them first) and the banner of the sheet's placement.
 */
class DailyRewardBottomSheetDetailPageFragment(
    private val viewModel: DailyRewardBottomSheetViewModel,
    private val feedTheme: BuzzAdFeedTheme,
) : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = BzvFragmentFeedDailyRewardDetailPageBinding.inflate(inflater, container, false)
        // Without details, the text, stamps and notices stay as the layout has them, but the
        // buttons and the banner below are still set up.
        viewModel.dailyReward.value?.details?.let { details ->
            binding.description.text =
                getString(R.string.bzv_feed_daily_reward_attended_days, details.attendedDays, details.maxAttendableDays)
            binding.tooltipMessage.text = details.tooltipMessage
            // Example: with 7 attendable days and 3 attended, days 1 to 3 get the primary colour
            // and days 4 to 7 the inactive colour; day 7 shows the gift icon and day 4 the
            // tomorrow bubble.
            for (day in 1..details.maxAttendableDays) {
                val stamp = BzvFragmentFeedDailyRewardDetailPageStampItemBinding.inflate(inflater, binding.stampListLayout, true)
                // Every stamp shows the same rewardPointAmount, whatever its day.
                stamp.pointText.text = getString(R.string.bzv_feed_daily_reward_point, details.rewardPointAmount)
                stamp.stampBackground.setBackgroundColor(
                    ContextCompat.getColor(
                        inflater.context,
                        if (day <= details.attendedDays) feedTheme.colorPrimary else R.color.bzv_feed_daily_reward_cta_button_text_inactive,
                    ),
                )
                stamp.giftIcon.visibility = if (day == details.maxAttendableDays) View.VISIBLE else View.GONE
                // INVISIBLE keeps each hidden bubble's space in the layout. When every day is
                // attended, no stamp shows the bubble.
                stamp.tomorrowBubble.visibility = if (day == details.attendedDays + 1) View.VISIBLE else View.INVISIBLE
            }
            for (notice in details.notice) {
                BzvFragmentFeedDailyRewardDetailPageNoticeItemBinding.inflate(inflater, binding.noticeList, true)
                    .noticeItemText.text = notice
            }
        }
        // Throws ClassCastException if the fragment is hosted by any other activity.
        val activity = requireActivity() as DailyRewardBottomSheetActivity
        binding.tooltipButton.setOnClickListener {
            // isShown is also false when an ancestor is hidden, and in that case a click makes the
            // tooltip VISIBLE.
            binding.tooltipMessage.visibility = if (binding.tooltipMessage.isShown) View.GONE else View.VISIBLE
        }
        binding.noticeButton.setOnClickListener {
            binding.noticeLayout.visibility = View.VISIBLE
            // While the notices are open, back clicks the notice back button, which hides them and
            // restores the activity's usual back handling.
            activity.overwriteOnBackPressed { binding.noticeBackButton.performClick() }
        }
        binding.noticeBackButton.setOnClickListener {
            binding.noticeLayout.visibility = View.GONE
            activity.restoreOnBackPressed()
        }
        binding.closeButton.setOnClickListener { activity.finish() }
        // The placement id comes from the host activity's intent extra; when the extra is absent,
        // the banner is configured with a null placement.
        binding.buzzBannerView.load(activity.intent.getStringExtra(DailyRewardForFeedFragment.KEY_BANNER_PLACEMENT_ID))
        return binding.root
    }
}
