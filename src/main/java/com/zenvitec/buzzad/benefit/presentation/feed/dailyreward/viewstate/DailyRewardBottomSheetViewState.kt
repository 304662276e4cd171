/*
 * The daily reward sheet's states: shown with an optional toast message, or closed.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.dailyreward.viewstate

sealed class DailyRewardBottomSheetViewState {
    data class Show(val toastMessage: String?) : DailyRewardBottomSheetViewState()

    object Close : DailyRewardBottomSheetViewState()
}
