/*
 * Data source that calls the same API with empty authorization, unitId and buid values and only
 * the appKey given at construction, mapping each response into the domain DailyReward.
 */
package com.zenvitec.buzzad.benefit.base.internal.dailyreward.data.remote

import com.zenvitec.buzzad.benefit.base.internal.dailyreward.data.RemoteDailyRewardDataSource
import com.zenvitec.buzzad.benefit.base.internal.dailyreward.domain.model.DailyReward
import io.reactivex.Single

internal class RemoteDailyRewardDataSourceStub(
    private val dailyRewardApi: DailyRewardApi,
    private val appKey: String,
) : RemoteDailyRewardDataSource {
    /**
     * Unlike RemoteDailyRewardDataSourceRetrofit, no subscribeOn or observeOn step is applied here.
     */
    override fun fetchDailyReward(): Single<DailyReward> =
        dailyRewardApi.fetchDailyReward(
            authorization = "",
            unitId = "",
            buid = "",
            appKey = appKey,
        )
            .map { it.toDailyReward() }

    /**
     * As with the fetch, the header values are empty strings, and rewardPath is passed through
     * unchanged to the encoded path parameter.
     */
    override fun requestDailyRewardAttendance(rewardPath: String): Single<DailyReward> =
        dailyRewardApi.requestRewardAttendance(
            authorization = "",
            unitId = "",
            rewardPath = rewardPath,
        )
            .map { it.toDailyReward() }
}
