/*
 * Provides daily reward data by putting a local file cache in front of a remote source. Reads
 * return the cached reward only while it was cached on the current calendar day, and otherwise go
 * to the network. Both the fetch and the attendance responses are written to the cache only when
 * their entry point reports attended. The do-not-show-today timestamp is passed straight through
 * to local storage.
 */
package com.zenvitec.buzzad.benefit.base.internal.dailyreward.data

import com.zenvitec.buzzad.benefit.base.internal.dailyreward.data.local.CachedDailyReward
import com.zenvitec.buzzad.benefit.base.internal.dailyreward.domain.model.DailyReward
import com.zenvitec.buzzad.benefit.base.internal.dailyreward.domain.repository.DailyRewardRepository
import io.reactivex.Single

class DailyRewardRepositoryImpl(
    private val localDataSource: LocalDailyRewardDataSource,
    private val remoteDataSource: RemoteDailyRewardDataSource
) : DailyRewardRepository {

    /**
     * Has no in-memory copy, so each get reads the file and each set rewrites it.
     */
    override var doNotShowTodayCheckedTimestamp: Long
        get() = localDataSource.getDoNotShowTodayCheckedTimestamp()
        set(doNotShowTodayCheckedTimestamp) {
            localDataSource.setDoNotShowTodayCheckedTimestamp(doNotShowTodayCheckedTimestamp)
        }

    override fun fetchDailyReward(): Single<DailyReward> {
        // flatMap writes the cache on success before emitting the reward. A failed remote call
        // propagates its error and leaves the cache untouched.
        return remoteDataSource.fetchDailyReward().flatMap {
            cacheAttendedRewardOnFetch(it)
        }
    }

    override fun getDailyReward(): Single<DailyReward> {
        val localReward = localDataSource.getCachedDailyReward()

        // Example: a reward cached yesterday gives isValid false, so this call goes to the network
        // instead of returning stale data.
        if (localReward == null || !localReward.isValid()) {
            return fetchDailyReward()
        }

        return Single.just(localReward.dailyReward)
    }

    override fun hasDailyRewardCache(): Boolean {
        // A missing or unparseable cache file gives null, which becomes false.
        return localDataSource.getCachedDailyReward()?.isValid() ?: false
    }

    override fun requestDailyRewardAttendance(rewardPath: String): Single<DailyReward> {
        return remoteDataSource.requestDailyRewardAttendance(rewardPath).flatMap {
            cacheAttendedRewardOnRequest(it)
        }
    }

    private fun cacheAttendedRewardOnRequest(dailyReward: DailyReward): Single<DailyReward> {
        // only successful (attended) responses are cached
        if (dailyReward.entryPoint.isAttended) {
            localDataSource.setCachedDailyReward(
                CachedDailyReward(dailyReward)
            )
        }

        return Single.just(dailyReward)
    }

    private fun cacheAttendedRewardOnFetch(dailyReward: DailyReward): Single<DailyReward> {
        // only successful (attended) responses are cached
        if (dailyReward.entryPoint.isAttended) {
            localDataSource.setCachedDailyReward(
                CachedDailyReward(dailyReward)
            )
        }

        return Single.just(dailyReward)
    }
}
