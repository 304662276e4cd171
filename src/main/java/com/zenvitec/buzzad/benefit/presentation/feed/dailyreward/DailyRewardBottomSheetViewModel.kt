/*
 * Connects a bottom sheet to DailyRewardService by passing the service's daily reward LiveData
 * straight through and by turning each attendance request into a toast view state. On success the
 * toast shows the reward's attendance result message. On failure the throwable is wrapped in
 * AdError, and its error type is mapped to a resource string. Every subscription goes into one
 * CompositeDisposable, which is disposed when the ViewModel is cleared.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.dailyreward

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvitec.buzzad.benefit.base.internal.dailyreward.domain.model.DailyReward
import com.zenvitec.buzzad.benefit.base.internal.dailyreward.presentation.DailyRewardService
import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.presentation.feed.dailyreward.viewstate.DailyRewardToastViewState
import io.reactivex.disposables.CompositeDisposable

class DailyRewardBottomSheetViewModel(
    private val dailyRewardService: DailyRewardService
) : ViewModel() {

    /**
     * Mutable backing store for the toast state, which outside code reads only through
     * dailyRewardToastViewState.
     */
    private val toastViewState = MutableLiveData<DailyRewardToastViewState>()
    private val disposables = CompositeDisposable()

    /**
     * Each read goes back to the service, so this ViewModel keeps no copy of the reward.
     */
    val dailyReward: LiveData<DailyReward>
        get() = dailyRewardService.dailyReward

    val dailyRewardToastViewState: LiveData<DailyRewardToastViewState>
        get() = toastViewState

    override fun onCleared() {
        // Disposing cancels in-flight attendance requests so their callbacks cannot set toast
        // state after clearing.
        disposables.dispose()
        super.onCleared()
    }

    /**
     * Each call starts its own request. Setting LiveData.value requires the callbacks to run on
     * the main thread.
     */
    fun requestDailyRewardAttendance() {
        val disposable = dailyRewardService.requestAttendance()
            .subscribe({ reward ->
                toastViewState.value = DailyRewardToastViewState.Show(reward.details.attendanceResultMessage)
            }, { throwable ->
                val error = AdError(throwable)
                // The error type, not the raw throwable message, decides the text shown.
                val errorString = DailyRewardToast.getErrorStringFromResource(error.adErrorType)
                toastViewState.value = DailyRewardToastViewState.Show(errorString)
            })
        disposables.add(disposable)
    }
}
