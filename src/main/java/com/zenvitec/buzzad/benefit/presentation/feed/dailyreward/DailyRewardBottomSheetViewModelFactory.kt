/*
 * Builds DailyRewardBottomSheetViewModel with its DailyRewardService, which the ViewModel needs as
 * a constructor argument.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.dailyreward

import androidx.annotation.RestrictTo
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.buzzad.benefit.base.internal.dailyreward.presentation.DailyRewardService

@RestrictTo(RestrictTo.Scope.LIBRARY)
class DailyRewardBottomSheetViewModelFactory(
    private val dailyRewardService: DailyRewardService
) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored and the same ViewModel type is always built. The cast is unchecked, so
     * callers must ask for that class.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return DailyRewardBottomSheetViewModel(dailyRewardService) as T
    }
}
