/*
 * Writes the given timestamp into the repository's "do not show today" property. The service later
 * compares that value against the current calendar day.
 */
package com.zenvitec.buzzad.benefit.base.internal.dailyreward.domain.usecase

import com.zenvitec.buzzad.benefit.base.internal.dailyreward.domain.repository.DailyRewardRepository

class SetDoNotShowTodayCheckedTimestampUseCase(private val repository: DailyRewardRepository) {
    operator fun invoke(checkedTimestamp: Long) {
        repository.doNotShowTodayCheckedTimestamp = checkedTimestamp
    }
}
