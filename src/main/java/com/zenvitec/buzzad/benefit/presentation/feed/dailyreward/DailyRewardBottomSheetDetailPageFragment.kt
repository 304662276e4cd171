package com.zenvitec.buzzad.benefit.presentation.feed.dailyreward

import androidx.fragment.app.Fragment
import com.zenvitec.buzzad.benefit.presentation.feed.BuzzAdFeedTheme

/** The daily reward sheet's page of the days attended. */
class DailyRewardBottomSheetDetailPageFragment(
    private val viewModel: DailyRewardBottomSheetViewModel,
    private val feedTheme: BuzzAdFeedTheme,
) : Fragment()
