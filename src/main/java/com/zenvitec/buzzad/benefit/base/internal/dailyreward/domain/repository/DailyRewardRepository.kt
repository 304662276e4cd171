/*
 * Daily reward operations as RxJava Singles: fetch, get, a cache check and an attendance request
 * with a reward path, along with the stored "do not show today" timestamp.
 */
package com.zenvitec.buzzad.benefit.base.internal.dailyreward.domain.repository

import com.zenvitec.buzzad.benefit.base.internal.dailyreward.domain.model.DailyReward
import io.reactivex.Single

interface DailyRewardRepository {
    var doNotShowTodayCheckedTimestamp: Long

    fun fetchDailyReward(): Single<DailyReward>

    fun getDailyReward(): Single<DailyReward>

    fun hasDailyRewardCache(): Boolean

    fun requestDailyRewardAttendance(rewardPath: String): Single<DailyReward>
}
