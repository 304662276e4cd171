/*
 * Builds a new repository on each call. It creates a Retrofit client from the current baseUrl,
 * with an RxJava2 call adapter and a Gson converter, then combines a local data source on the
 * SDK's context with a remote source bound to the given unit.
 */
package com.zenvitec.buzzad.benefit.base.internal.dailyreward.di

import com.zenvitec.buzzad.benefit.BuzzAdBenefit
import com.zenvitec.buzzad.benefit.base.internal.dailyreward.data.DailyRewardRepositoryImpl
import com.zenvitec.buzzad.benefit.base.internal.dailyreward.data.local.LocalDailyRewardDataSourceImpl
import com.zenvitec.buzzad.benefit.base.internal.dailyreward.data.remote.DailyRewardApi
import com.zenvitec.buzzad.benefit.base.internal.dailyreward.data.remote.RemoteDailyRewardDataSourceRetrofit
import com.zenvitec.buzzad.benefit.base.internal.dailyreward.domain.repository.DailyRewardRepository
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/** The daily reward's repository of a unit: the local cache over the reward server's API. */
object DailyRewardProvider {
    /** The reward server (a setting). */
    @JvmStatic
    var baseUrl = "http://localhost/"

    /**
     * baseUrl is read at call time, so changing it affects only repositories built afterwards.
     */
    fun getDailyRewardRepository(unitId: String): DailyRewardRepository {
        // Retrofit requires a base URL whose path ends in "/"; the RxJava2 adapter lets
        // DailyRewardApi return RxJava types.
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        return DailyRewardRepositoryImpl(
            LocalDailyRewardDataSourceImpl(BuzzAdBenefit.getInstance().context),
            RemoteDailyRewardDataSourceRetrofit(unitId, retrofit.create(DailyRewardApi::class.java)),
        )
    }
}
