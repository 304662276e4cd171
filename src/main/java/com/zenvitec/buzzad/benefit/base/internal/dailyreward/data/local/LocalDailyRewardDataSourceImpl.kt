/*
 * Implements LocalDailyRewardDataSource on top of two cache files accessed through FileUtils. One
 * file holds the cached reward as JSON. The other holds the do-not-show-today timestamp as decimal
 * text.
 */
package com.zenvitec.buzzad.benefit.base.internal.dailyreward.data.local

import android.content.Context
import com.zenvitec.buzzad.benefit.base.internal.dailyreward.data.LocalDailyRewardDataSource
import com.zenvitec.buzzad.benefit.core.utils.FileUtils

class LocalDailyRewardDataSourceImpl(private val context: Context) :
    LocalDailyRewardDataSource {
    companion object {
        private const val DAILY_REWARD_CACHE_FILE_PATH = "com.zenvitec.buzzad.benefit.base.internal.dailyreward.cached_daily_reward.json"
        private const val DO_NOT_SHOW_TODAY_CHECKED_TIMESTAMP_FILE_PATH = "com.zenvitec.buzzad.benefit.base.internal.dailyreward.do_not_show_today_checked_timestamp.txt"
    }

    override fun getCachedDailyReward(): CachedDailyReward? {
        val jsonString = FileUtils.readCache(context, DAILY_REWARD_CACHE_FILE_PATH)
        // Parse failures come back as null, and the repository treats null as having no cache.
        return CachedDailyReward.fromJsonString(jsonString)
    }

    override fun setCachedDailyReward(cachedDailyReward: CachedDailyReward) {
        FileUtils.writeCache(
            context, DAILY_REWARD_CACHE_FILE_PATH,
            cachedDailyReward.toJsonString()
        )
    }

    override fun getDoNotShowTodayCheckedTimestamp(): Long {
        // Any exception from reading or from toLong, such as text that is not a number, yields 0.
        return try {
            FileUtils.readCache(context, DO_NOT_SHOW_TODAY_CHECKED_TIMESTAMP_FILE_PATH).toLong()
        } catch (e: Exception) {
            0
        }
    }

    override fun setDoNotShowTodayCheckedTimestamp(checkedTimestamp: Long) {
        // toString writes plain decimal digits, for example 42 becomes "42", which the toLong in
        // the getter reads back unchanged.
        FileUtils.writeCache(
            context, DO_NOT_SHOW_TODAY_CHECKED_TIMESTAMP_FILE_PATH,
            checkedTimestamp.toString()
        )
    }
}
