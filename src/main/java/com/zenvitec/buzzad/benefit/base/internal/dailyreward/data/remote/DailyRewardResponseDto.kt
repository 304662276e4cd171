/*
 * Gson-mapped response for the daily reward endpoints, holding one page_detail object whose fields
 * are copied into the domain DailyReward by toDailyReward, which both remote data sources call
 * after each request.
 */
package com.zenvitec.buzzad.benefit.base.internal.dailyreward.data.remote

import com.zenvitec.buzzad.benefit.base.internal.dailyreward.domain.model.DailyReward
import com.google.gson.annotations.SerializedName

data class DailyRewardResponseDto(
    @SerializedName("page_detail") val pageDetail: PageDetail,
) {
    /**
     * Of these fields only toastMessage is declared nullable.
     */
    data class PageDetail(
        @SerializedName("is_attended_today") val isAttendedToday: Boolean,
        @SerializedName("entry_description") val entryDescription: String,
        @SerializedName("tooltip_message") val tooltipMessage: String,
        @SerializedName("reward_callback") val rewardCallback: String,
        @SerializedName("notice") val notice: List<String>,
        @SerializedName("attended_days") val attendedDays: Int,
        @SerializedName("max_attendable_days") val maxAttendableDays: Int,
        @SerializedName("reward_point_amount") val rewardPointAmount: Int,
        @SerializedName("toast_message") val toastMessage: String?,
    )

    /**
     * The arguments are positional, so their order must match the Details and EntryPoint
     * constructors; swapping attendedDays and maxAttendableDays, both Int, would still compile but
     * mix up the values. Slots the response does not carry are passed as null, and rewardCallback
     * and isAttendedToday go to the entry point while the counts, tooltip, notices and toast go to
     * the details.
     */
    fun toDailyReward(): DailyReward =
        DailyReward(
            details = DailyReward.Details(
                null,
                null,
                pageDetail.attendedDays,
                pageDetail.maxAttendableDays,
                pageDetail.rewardPointAmount,
                pageDetail.tooltipMessage,
                pageDetail.notice,
                pageDetail.toastMessage,
            ),
            entryPoint = DailyReward.EntryPoint(
                pageDetail.isAttendedToday,
                pageDetail.rewardCallback,
                null,
                null,
                pageDetail.entryDescription,
                null,
                null,
            ),
        )
}
