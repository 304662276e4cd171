/*
 * The daily reward toast's states: shown with an optional message, or hidden.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.dailyreward.viewstate

sealed class DailyRewardToastViewState {
    data class Show(val message: String?) : DailyRewardToastViewState()

    object Hide : DailyRewardToastViewState()
}
