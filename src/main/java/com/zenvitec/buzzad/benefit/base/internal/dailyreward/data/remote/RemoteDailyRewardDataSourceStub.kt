package com.zenvitec.buzzad.benefit.base.internal.dailyreward.data.remote

import com.zenvitec.buzzad.benefit.base.internal.dailyreward.data.RemoteDailyRewardDataSource
import com.zenvitec.buzzad.benefit.base.internal.dailyreward.domain.model.DailyReward
import p.b.a0

/**
 * Sends empty Authorization, unitId and buid values, with no "Bearer" prefix; only appKey is real.
 */
internal class RemoteDailyRewardDataSourceStub(
    private val dailyRewardApi: DailyRewardApi,
    private val appKey: String,
) : RemoteDailyRewardDataSource {
    /**
     * Unlike RemoteDailyRewardDataSourceRetrofit, no B or u step is applied here.
     */
    override fun fetchDailyReward(): a0<DailyReward> =
        dailyRewardApi.fetchDailyReward(
            authorization = "",
            unitId = "",
            buid = "",
            appKey = appKey,
        )
            .t { it.toDailyReward() }

    override fun requestDailyRewardAttendance(rewardPath: String): a0<DailyReward> =
        dailyRewardApi.requestRewardAttendance(
            authorization = "",
            unitId = "",
            rewardPath = rewardPath,
        )
            .t { it.toDailyReward() }
}
