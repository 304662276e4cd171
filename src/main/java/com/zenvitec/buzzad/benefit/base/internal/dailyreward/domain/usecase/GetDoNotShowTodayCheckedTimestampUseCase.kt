/*
 * Reads the stored "do not show today" timestamp from the repository property each time it is
 * invoked.
 */
package com.zenvitec.buzzad.benefit.base.internal.dailyreward.domain.usecase

import com.zenvitec.buzzad.benefit.base.internal.dailyreward.domain.repository.DailyRewardRepository

class GetDoNotShowTodayCheckedTimestampUseCase(private val repository: DailyRewardRepository) {
    operator fun invoke(): Long = repository.doNotShowTodayCheckedTimestamp
}
