/*
 * Wraps a DailyReward with the calendar date on which it was cached, and converts it to and from
 * JSON with Gson. The date is taken in the device's default time zone when the object is built.
 * isValid compares that stored date with a freshly computed current date, so the cache expires
 * when the local day changes.
 */
package com.zenvitec.buzzad.benefit.base.internal.dailyreward.data.local

import androidx.annotation.VisibleForTesting
import com.zenvitec.buzzad.benefit.base.internal.dailyreward.domain.model.DailyReward
import com.google.gson.Gson
import java.util.Calendar
import java.util.TimeZone

data class CachedDailyReward(
    val dailyReward: DailyReward,
    val date: Date = getCurrentDate()
) {

    data class Date(
        val day: Int,
        val month: Int,
        val year: Int,
        val timeZone: String = TimeZone.getDefault().id
    ) {

        fun isSameDay(other: Date): Boolean {
            // The time zone id must also match, so changing the device time zone invalidates the
            // cache even within the same day.
            return timeZone == other.timeZone && day == other.day && month == other.month && year == other.year
        }

        companion object {
            /**
             * Fields come from Calendar, so month is zero-based. Example: timestamp 0 with the UTC
             * zone gives day 1, month 0, year 1970.
             */
            fun from(timestamp: Long, timeZone: TimeZone): Date {
                return Calendar.getInstance(timeZone).run {
                    timeInMillis = timestamp

                    Date(
                        day = get(Calendar.DAY_OF_MONTH),
                        month = get(Calendar.MONTH),
                        year = get(Calendar.YEAR),
                        timeZone = timeZone.id
                    )
                }
            }
        }
    }

    companion object {

        fun fromJsonString(jsonString: String): CachedDailyReward? {
            // Any exception during parsing returns null, so a corrupt file reads the same as no
            // cache.
            return try {
                Gson().fromJson(jsonString, CachedDailyReward::class.java)
            } catch (e: Exception) {
                null
            }
        }

        @VisibleForTesting
        fun getCurrentDate(): Date {
            val timeZone = TimeZone.getDefault()
            return Date.from(System.currentTimeMillis(), timeZone)
        }
    }

    fun isValid(): Boolean {
        return getCurrentDate().isSameDay(date)
    }

    fun toJsonString(): String {
        return Gson().toJson(this)
    }
}
