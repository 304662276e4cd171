/*
 * Returns the repository's answer to whether cached daily reward data is present, adding no logic
 * of its own.
 */
package com.zenvitec.buzzad.benefit.base.internal.dailyreward.domain.usecase

import com.zenvitec.buzzad.benefit.base.internal.dailyreward.domain.repository.DailyRewardRepository

class HasDailyRewardCacheUseCase(private val repository: DailyRewardRepository) {
    operator fun invoke(): Boolean = repository.hasDailyRewardCache()
}
