/*
 * Retrofit endpoints for the daily reward page, both returning a Single of the same response DTO,
 * one fetching the page for an app key and the other calling a path the caller supplies.
 */
package com.zenvitec.buzzad.benefit.base.internal.dailyreward.data.remote

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface DailyRewardApi {
    @GET("sdk/{appKey}/promotions/pages?type=daily-reward")
    fun fetchDailyReward(
        @Header("Authorization") authorization: String,
        @Header("unitId") unitId: String,
        @Header("buid") buid: String,
        @Path("appKey") appKey: String,
    ): Single<DailyRewardResponseDto>

    /**
     * With encoded set to true, Retrofit inserts rewardPath as given without percent-encoding it,
     * so a path with slashes reaches the server as several segments.
     */
    @GET("{rewardPath}")
    fun requestRewardAttendance(
        @Header("Authorization") authorization: String,
        @Header("unitId") unitId: String,
        @Path(value = "rewardPath", encoded = true) rewardPath: String,
    ): Single<DailyRewardResponseDto>
}
