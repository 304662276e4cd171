package com.zenvitec.buzzad.benefit.presentation.feed.error

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenvitec.buzzad.benefit.core.ad.AdError

/**
 * The retry error view's texts (ErrorTextSetMapper's, for the error, the retry count and whether the tab is
 * the last) and what its button does: consent for a privacy error, the next tab once the texts run out
 * (retry on the last tab), else retry.
 */
class RetryFeedErrorViewModel {

    enum class DefaultFeedErrorAction {
        TERMINATE_FEED,
        MOVE_NEXT_TAB,
        RETRY_LOAD_AD,
        SHOW_PRIVACY_POLICY_BOTTOM_SHEET,
        NO_BUTTON;

        fun isRefreshActionForBi(): Boolean = this == RETRY_LOAD_AD
    }

    private val mutableErrorTextSet = MutableLiveData<ErrorTextSet>()
    val errorTextSet: LiveData<ErrorTextSet>
        get() = mutableErrorTextSet

    var errorAction = DefaultFeedErrorAction.NO_BUTTON
        private set

    fun updateErrorActionAndErrorTextSet(adErrorType: AdError.AdErrorType?, retryCount: Int, isLastTab: Boolean) {
        val textSet = ErrorTextSetMapper.getErrorTextSet(adErrorType, retryCount, isLastTab)
        errorAction = when {
            textSet.buttonTextRes == ErrorTextSet.EMPTY -> DefaultFeedErrorAction.NO_BUTTON
            adErrorType == AdError.AdErrorType.PRIVACY_POLICY_NOT_ALLOWED ->
                DefaultFeedErrorAction.SHOW_PRIVACY_POLICY_BOTTOM_SHEET
            textSet.isLastMessage && !isLastTab -> DefaultFeedErrorAction.MOVE_NEXT_TAB
            else -> DefaultFeedErrorAction.RETRY_LOAD_AD
        }
        mutableErrorTextSet.value = textSet
    }

    /** A tab shown again sends its latest texts again. */
    fun onTabSelected() {
        mutableErrorTextSet.value?.let { mutableErrorTextSet.value = it }
    }
}
