/*
 * Shows the check-in page of the daily reward sheet. Its text is read once from the view model's
 * current daily reward, and its button sends the check-in request back to the same view model.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.dailyreward

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.zenvitec.buzzad.benefit.presentation.feed.BuzzAdFeedTheme
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.BzvFragmentFeedDailyRewardCheckInBinding

/** The daily reward sheet's check-in page: the day's offer, and its button that checks in. */
class DailyRewardBottomSheetCheckInFragment(
    private val viewModel: DailyRewardBottomSheetViewModel,
    private val feedTheme: BuzzAdFeedTheme,
) : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = BzvFragmentFeedDailyRewardCheckInBinding.inflate(inflater, container, false)
        // Read only at creation, so a later change to dailyReward does not update the text; a null
        // reward or entry point leaves it blank.
        binding.description.text = viewModel.dailyReward.value?.entryPoint?.description
        // colorPrimary is a colour resource id, so it is resolved to an actual colour with the
        // inflater's context.
        binding.ctaButton.setBackgroundColor(ContextCompat.getColor(inflater.context, feedTheme.colorPrimary))
        binding.ctaButton.setOnClickListener { viewModel.requestDailyRewardAttendance() }
        binding.closeButton.setOnClickListener { requireActivity().finish() }
        return binding.root
    }
}
