/*
 * Retrofit-backed remote data source for the daily reward feature, reading the token, app id and
 * user id from the BuzzAdBenefitBase singleton and adding a Bearer header. Each request runs on
 * the io scheduler and its result comes back on the Android main thread, mapped into the domain
 * model.
 */
package com.zenvitec.buzzad.benefit.base.internal.dailyreward.data.remote

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.base.internal.dailyreward.data.RemoteDailyRewardDataSource
import com.zenvitec.buzzad.benefit.base.internal.dailyreward.domain.model.DailyReward
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

class RemoteDailyRewardDataSourceRetrofit(
    private val unitId: String,
    private val dailyRewardApi: DailyRewardApi,
) : RemoteDailyRewardDataSource {
    override fun fetchDailyReward(): Single<DailyReward> {
        // These values are read when the method is called, not when the Single is subscribed, so a
        // token refreshed in between is not used.
        val accessToken = BuzzAdBenefitBase.getInstance().core.getAuthManager().getAuthToken()
        val appId = BuzzAdBenefitBase.getInstance().config.appId
        val buid = BuzzAdBenefitBase.getInstance().core.userProfile.userId

        return dailyRewardApi.fetchDailyReward(
            authorization = "Bearer $accessToken",
            unitId = unitId,
            buid = buid,
            appKey = appId,
        )
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { it.toDailyReward() }
    }

    /**
     * Unlike the fetch, this sends only the authorization and unitId headers, and no buid or app
     * key.
     */
    override fun requestDailyRewardAttendance(rewardPath: String): Single<DailyReward> {
        val accessToken = BuzzAdBenefitBase.getInstance().core.getAuthManager().getAuthToken()

        return dailyRewardApi.requestRewardAttendance(
            authorization = "Bearer $accessToken",
            unitId = unitId,
            rewardPath = rewardPath,
        )
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { it.toDailyReward() }
    }
}
