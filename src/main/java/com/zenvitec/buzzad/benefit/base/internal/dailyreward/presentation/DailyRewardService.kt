/*
 * Keeps one service per unit ID that loads the daily reward, records attendance and tracks two
 * day-based timestamps. The use cases built in init all wrap one repository looked up for that
 * unit. Both loadDailyReward and requestAttendance push their result into the shared dailyReward
 * LiveData and stamp lastSuccessResponseTimestamp on success, or clear the LiveData to null on
 * error. requestAttendance needs a successful load first, because it reads the reward callback
 * from the current LiveData value. isCacheExpired and isCheckInAvailable both reduce to whether a
 * stored time falls on a calendar day other than today.
 */
package com.zenvitec.buzzad.benefit.base.internal.dailyreward.presentation

import androidx.annotation.RestrictTo
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenvitec.buzzad.benefit.base.internal.dailyreward.di.DailyRewardProvider
import com.zenvitec.buzzad.benefit.base.internal.dailyreward.domain.model.DailyReward
import com.zenvitec.buzzad.benefit.base.internal.dailyreward.domain.repository.DailyRewardRepository
import com.zenvitec.buzzad.benefit.base.internal.dailyreward.domain.usecase.FetchDailyRewardUseCase
import com.zenvitec.buzzad.benefit.base.internal.dailyreward.domain.usecase.GetDailyRewardUseCase
import com.zenvitec.buzzad.benefit.base.internal.dailyreward.domain.usecase.GetDoNotShowTodayCheckedTimestampUseCase
import com.zenvitec.buzzad.benefit.base.internal.dailyreward.domain.usecase.HasDailyRewardCacheUseCase
import com.zenvitec.buzzad.benefit.base.internal.dailyreward.domain.usecase.RequestDailyRewardAttendanceUseCase
import com.zenvitec.buzzad.benefit.base.internal.dailyreward.domain.usecase.SetDoNotShowTodayCheckedTimestampUseCase
import com.zenvitec.buzzad.benefit.core.ad.AdError
import io.reactivex.Single
import java.util.Calendar
import java.util.Date

@RestrictTo(RestrictTo.Scope.LIBRARY)
class DailyRewardService(unitId: String) {
    /**
     * Holds the latest successful response. Either error path resets it to null, which also blocks
     * requestAttendance until the next successful load.
     */
    private val _dailyReward: MutableLiveData<DailyReward> = MutableLiveData()
    private val getDailyRewardUseCase: GetDailyRewardUseCase
    private val hasDailyRewardCacheUseCase: HasDailyRewardCacheUseCase
    private val requestDailyRewardAttendanceUseCase: RequestDailyRewardAttendanceUseCase
    private val getDoNotShowTodayCheckedTimestampUseCase: GetDoNotShowTodayCheckedTimestampUseCase
    private val setDoNotShowTodayCheckedTimestampUseCase: SetDoNotShowTodayCheckedTimestampUseCase
    /**
     * Epoch milliseconds of the last successful load or attendance. Starting at 0 makes
     * isCacheExpired true until the first success, because 0 falls on a different day than now.
     */
    private var lastSuccessResponseTimestamp = 0L

    init {
        // One local repository is passed to every use case built below, so they all read and write
        // the same data for this unit.
        val dailyRewardRepository: DailyRewardRepository =
            DailyRewardProvider.getDailyRewardRepository(unitId)
        FetchDailyRewardUseCase(dailyRewardRepository)
        getDailyRewardUseCase = GetDailyRewardUseCase(dailyRewardRepository)
        hasDailyRewardCacheUseCase = HasDailyRewardCacheUseCase(dailyRewardRepository)
        requestDailyRewardAttendanceUseCase =
            RequestDailyRewardAttendanceUseCase(dailyRewardRepository)

        getDoNotShowTodayCheckedTimestampUseCase =
            GetDoNotShowTodayCheckedTimestampUseCase(dailyRewardRepository)
        setDoNotShowTodayCheckedTimestampUseCase =
            SetDoNotShowTodayCheckedTimestampUseCase(dailyRewardRepository)
    }

    val dailyReward: LiveData<DailyReward>
        get() = _dailyReward

    /**
     * 서버로부터 가져온 모든 데이터(보상 정보 및 출석 상태)가 남아 있는지 확인
     */
    fun hasDailyRewardCache(): Boolean {
        return hasDailyRewardCacheUseCase()
    }

    /**
     * 마지막으로 서버와 성공적으로 정보를 주고받은 시점과 현재 시점의 날짜가 다른지 확인
     */
    val isCacheExpired: Boolean
        get() = isStaleTimestamp(lastSuccessResponseTimestamp)

    /**
     * 이전에 '오늘 그만 보기'를 클릭하고, 클릭한 시점과 현재 시점의 날짜가 다른 경우 출석 이벤트 시행
     */
    val isCheckInAvailable: Boolean
        get() = isStaleTimestamp(getDoNotShowTodayCheckedTimestampUseCase())

    /**
     * A timestamp counts as stale when it is not earlier than now, or when it falls on another
     * local calendar day. For example, 23:50 yesterday against 00:10 today gives different
     * DAY_OF_YEAR values, so the result is true. A timestamp one second in the future also returns
     * true, through the first branch.
     */
    private fun isStaleTimestamp(timestamp: Long): Boolean {
        val now = System.currentTimeMillis()
        return if (timestamp >= now) {
            true
        } else {
            !isSameDay(toCalendar(timestamp), toCalendar(now))
        }
    }

    private fun isSameDay(calendar: Calendar, compare: Calendar): Boolean {
        // Comparing YEAR as well as DAY_OF_YEAR keeps the same day number in two different years
        // from counting as the same day.
        return calendar[Calendar.YEAR] == compare[Calendar.YEAR] && calendar[Calendar.DAY_OF_YEAR] == compare[Calendar.DAY_OF_YEAR]
    }

    private fun toCalendar(timestamp: Long): Calendar {
        // Calendar.getInstance uses the device's default time zone, so the day boundary follows
        // local midnight.
        val calendar = Calendar.getInstance()
        calendar.time = Date(timestamp)
        return calendar
    }

    /**
     * Success and error both pass through the companion handlers, which update the LiveData before
     * re-emitting, so observers and subscribers see the same outcome. The handlers assign the
     * LiveData with setValue, which Android only allows on the main thread.
     */
    fun loadDailyReward(): Single<DailyReward> {
        return getDailyRewardUseCase()
            .flatMap { dailyReward: DailyReward ->
                onRewardSuccess(
                    this,
                    dailyReward
                )
            }
            .onErrorResumeNext { throwable: Throwable ->
                onRewardError(
                    this,
                    throwable
                )
            }
    }

    fun requestAttendance(): Single<DailyReward> {
        // Without a loaded reward that carries an entry point and a reward callback, this returns
        // a NOT_INITIALIZED error instead of calling the repository.
        val rewardCallbackUrl = dailyReward.value?.entryPoint?.rewardCallback
            ?: return Single.error(
                AdError(
                    AdError.AdErrorType.NOT_INITIALIZED
                )
            )

        return requestDailyRewardAttendanceUseCase(rewardCallbackUrl)
            .flatMap { onAttendanceSuccess(this, it) }
            .onErrorResumeNext { onAttendanceError(this, it) }
    }

    fun doNotShowTodayChecked(checkedTimestamp: Long) {
        setDoNotShowTodayCheckedTimestampUseCase(checkedTimestamp)
    }

    companion object {
        /**
         * Map cache keyed by unit ID. getInstance creates a service the first time an ID is
         * requested and returns that same object on later calls.
         */
        private val instances: MutableMap<String, DailyRewardService> = mutableMapOf()
        fun getInstance(unitId: String): DailyRewardService {
            if (!instances.containsKey(unitId)) {
                instances[unitId] = DailyRewardService(unitId)
            }
            return instances[unitId]!!
        }

        private fun onRewardSuccess(
            service: DailyRewardService,
            dailyReward: DailyReward
        ): Single<DailyReward> {
            service.lastSuccessResponseTimestamp = System.currentTimeMillis()
            service._dailyReward.value = dailyReward
            return Single.just(dailyReward)
        }

        private fun onRewardError(
            service: DailyRewardService,
            throwable: Throwable
        ): Single<DailyReward> {
            // Clearing to null on failure drops the previous response, so a following
            // requestAttendance fails with NOT_INITIALIZED. The original throwable is re-emitted
            // unchanged.
            service._dailyReward.value = null
            return Single.error(throwable)
        }

        private fun onAttendanceSuccess(
            service: DailyRewardService,
            dailyReward: DailyReward
        ): Single<DailyReward> {
            // Attendance success refreshes the same timestamp as a load does, so isCacheExpired
            // stays false for the rest of that local day.
            service.lastSuccessResponseTimestamp = System.currentTimeMillis()
            service._dailyReward.value = dailyReward
            return Single.just(dailyReward)
        }

        private fun onAttendanceError(
            service: DailyRewardService,
            throwable: Throwable
        ): Single<DailyReward> {
            // An attendance failure also clears the LiveData, so another attempt needs a fresh
            // loadDailyReward first.
            service._dailyReward.value = null
            return Single.error(throwable)
        }
    }
}
