/*
 * The daily reward interstitial's two states: shown or closed.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.dailyreward.viewstate

sealed class DailyRewardInterstitialViewState {
    object Show : DailyRewardInterstitialViewState()

    object Close : DailyRewardInterstitialViewState()
}
