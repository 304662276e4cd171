/*
 * The daily reward CTA button's states: shown with its DailyReward, or an error holding a non-null
 * ad error type.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.dailyreward.viewstate

import com.zenvitec.buzzad.benefit.base.internal.dailyreward.domain.model.DailyReward
import com.zenvitec.buzzad.benefit.core.ad.AdError

sealed class DailyRewardCtaButtonViewState {
    data class Show(val dailyReward: DailyReward) : DailyRewardCtaButtonViewState()

    data class Error(val errorType: AdError.AdErrorType) : DailyRewardCtaButtonViewState()
}
