package com.zenvitec.buzzad.benefit.base.internal.dailyreward.domain.model

/** The daily reward: the check-in page's details and the feed's entry to it (attended today, its reward path). */
data class DailyReward(val details: Details, val entryPoint: EntryPoint) {
    data class Details(
        val title: String?,
        val imageUrl: String?,
        val attendedDays: Int,
        val maxAttendableDays: Int,
        val rewardPointAmount: Int,
        val tooltipMessage: String,
        val notice: List<String>,
        val attendanceResultMessage: String?,
    )

    data class EntryPoint(
        val isAttended: Boolean,
        val rewardCallback: String,
        val title: String?,
        val imageUrl: String?,
        val description: String,
        val ctaText: String?,
        val iconUrl: String?,
    )
}
