/*
 * Stores the latest daily reward and the time the "do not show today" box was checked, each with a
 * getter and a setter.
 */
package com.zenvitec.buzzad.benefit.base.internal.dailyreward.data

import com.zenvitec.buzzad.benefit.base.internal.dailyreward.data.local.CachedDailyReward

interface LocalDailyRewardDataSource {
    fun getCachedDailyReward(): CachedDailyReward?

    fun setCachedDailyReward(cachedDailyReward: CachedDailyReward)

    fun getDoNotShowTodayCheckedTimestamp(): Long

    fun setDoNotShowTodayCheckedTimestamp(checkedTimestamp: Long)
}
