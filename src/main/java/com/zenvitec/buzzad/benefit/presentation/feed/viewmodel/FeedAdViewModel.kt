package com.zenvitec.buzzad.benefit.presentation.feed.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.presentation.article.NativeArticle
import com.zenvitec.buzzad.benefit.presentation.bi.FeedEventTracker
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.feed.FeedObjectsLoader
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem
import com.zenvitec.buzzad.benefit.presentation.feed.filter.FeedFilter
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd

/**
 * A feed tab's ads, loaded for the tab's filter with the feed's loader: the first load or a refresh
 * replaces them, a further load (as the list nears its end) adds to them. Without the user's consent, or
 * when a load fails with no ads shown, the tab shows the error instead.
 */
class FeedAdViewModel(feedConfig: FeedConfig, private val feedViewModel: FeedViewModel) : ViewModel() {
    private val loader = FeedObjectsLoader(feedConfig)
    private val eventTracker = FeedEventTracker(feedConfig.unitId)
    private val ads = mutableListOf<NativeAd>()
    private var tabIndex = 0
    private var feedAllocatable = feedViewModel.isPrivacyPolicyGranted()

    var retryCount = 0
        private set

    private val mutableSessionId = MutableLiveData<String>()
    val sessionId: LiveData<String> get() = mutableSessionId
    private val mutableError = MutableLiveData<AdError?>()
    val error: LiveData<AdError?> get() = mutableError
    private val mutableFeedListItems = MutableLiveData<List<FeedListItem>>()
    val feedListItems: LiveData<List<FeedListItem>> get() = mutableFeedListItems
    private val mutableLoading = MutableLiveData(false)
    val loading: LiveData<Boolean> get() = mutableLoading
    val changedSdkItemIndex: LiveData<Int> = MutableLiveData()
    private val mutableCurrentFilter = MutableLiveData<FeedFilter>()
    val currentFilter: LiveData<FeedFilter> get() = mutableCurrentFilter

    fun setTabIndex(tabIndex: Int) {
        this.tabIndex = tabIndex
        mutableCurrentFilter.value = feedViewModel.tabFilter(tabIndex)
    }

    fun setSessionId(sessionId: String?) {
        mutableSessionId.value = sessionId
    }

    /** Consent given while the tab waited for it loads the tab. */
    fun setFeedAllocatable(allocatable: Boolean) {
        val allowedNow = allocatable && !feedAllocatable
        feedAllocatable = allocatable
        if (allowedNow) {
            load(true)
        }
    }

    fun load(isFirst: Boolean) {
        if (mutableLoading.value == true) {
            return
        }
        if (!feedAllocatable) {
            onError(AdError(AdError.AdErrorType.PRIVACY_POLICY_NOT_ALLOWED))
            return
        }
        mutableLoading.value = true
        loader.setOnFeedObjectsLoadedListener(object : FeedObjectsLoader.OnFeedObjectsLoadedListener {
            override fun onFeedObjectsLoaded(loaded: List<NativeAd>, articles: List<NativeArticle>) {
                if (isFirst) {
                    ads.clear()
                }
                ads += loaded
                retryCount = 0
                mutableError.value = null
                mutableLoading.value = false
                publish()
                updateTotalReward()
            }

            override fun onError(adError: AdError) {
                mutableLoading.value = false
                this@FeedAdViewModel.onError(adError)
            }
        })
        loader.load(isFirst, currentFilter.value?.revenueTypes, null)
    }

    /** An error replaces the list only while it has no ads. */
    private fun onError(adError: AdError) {
        if (ads.isEmpty()) {
            mutableError.value = adError
        }
        publish()
    }

    private fun publish() {
        mutableFeedListItems.value =
            if (ads.isEmpty() && error.value != null) listOf(FeedListItem.Error) else ads.map { FeedListItem.Ad(it) }
    }

    fun itemsAvailable(): Boolean = ads.isNotEmpty()

    fun getItemPosition(nativeAd: NativeAd): Int = ads.indexOf(nativeAd)

    fun increaseRetryCount() {
        retryCount++
    }

    fun shouldAutoLoad(lastVisibleItemPosition: Int): Boolean =
        mutableLoading.value != true && ads.isNotEmpty() && lastVisibleItemPosition >= ads.size - AUTO_LOAD_MARGIN

    fun trackAutoLoadingEvent() {
        eventTracker.trackEvent(FeedEventTracker.EventType.FEED, FeedEventTracker.EventName.AUTO_LOAD, mapOf())
    }

    fun trackFilterClickEvent(filter: FeedFilter) {
        eventTracker.trackEvent(FeedEventTracker.EventType.FEED, FeedEventTracker.EventName.FILTER_CLICK, mapOf("filter" to filter.name))
    }

    /** Tells the feed the reward this tab's ads still give. */
    fun updateTotalReward() {
        feedViewModel.setTabReward(tabIndex, ads.filter { it.isRewardAvailable }.sumOf { it.reward })
    }

    fun onResume() {
        updateTotalReward()
    }

    fun onTabSelected() {
        updateTotalReward()
    }

    companion object {
        /** Rows from the list's end at which the next ads are loaded. */
        private const val AUTO_LOAD_MARGIN = 3
    }
}
