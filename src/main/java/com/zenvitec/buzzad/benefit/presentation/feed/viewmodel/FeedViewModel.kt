/*
 * onFeedCreated loads the remote config, and its tabs then back tabFilter, hasNextTab, the tab and
 * filter names and the tabs' visibility. Each tab reports the reward its ads still give through
 * setTabReward, which publishes their sum as the total reward. Consent state lives in the privacy
 * manager. feedAllocatable and refreshFeed tell the tabs when to load after the consent screen
 * closes. Rx subscriptions share one CompositeDisposable, which is cleared when the fragment is
 * destroyed and disposed when the view model is cleared.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvitec.buzzad.benefit.BuzzAdBenefit
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.base.internal.dailyreward.presentation.DailyRewardService
import com.zenvitec.buzzad.benefit.presentation.bi.FeedEventTracker
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.feed.FeedRemoteConfigService
import com.zenvitec.buzzad.benefit.presentation.feed.dailyreward.DailyRewardForFeedViewModel
import com.zenvitec.buzzad.benefit.presentation.feed.domain.FeedRemoteConfigUseCase
import com.zenvitec.buzzad.benefit.presentation.feed.filter.FeedFilter
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint
import com.zenvitec.lib.BuzzLog
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

/**
 * The feed screen's state, shared by its fragment and tabs: the tabs (from the remote config), the total
 * reward of the tabs' ads, the visit's base reward, the user's privacy consent (ads are allocated only with
 * it; it is asked for when the feed opens without it), the bottom banner's settings and the daily reward.
 */
class FeedViewModel(context: Context, feedConfig: FeedConfig) : ViewModel() {
    private val unitId = feedConfig.unitId
    /**
     * Source of the tabs, banner settings and daily-reward flag, all read as Rx Singles.
     */
    private val feedRemoteConfigService = FeedRemoteConfigService(context, unitId, FeedRemoteConfigUseCase(unitId))
    private val privacyPolicyManager = BuzzAdBenefitBase.getInstance().benefitBaseComponent.privacyPolicyManager()
    private val baseRewardUseCase = BuzzAdBenefit.getInstance().benefitComponent.fetchBaseRewardUseCase()
    private val eventTracker = FeedEventTracker(unitId)
    private val disposables = CompositeDisposable()
    /**
     * Built on first use only, with this view model and the same remote-config service.
     */
    private val dailyRewardForFeedViewModel by lazy {
        DailyRewardForFeedViewModel(this, DailyRewardService.getInstance(unitId), feedRemoteConfigService)
    }
    /**
     * Empty until the remote config arrives, so tab lookups must wait for onFeedCreated's result.
     */
    private var tabs = emptyList<FeedFilter>()
    /**
     * Latest reward per tab index. A tab that reports again replaces its entry rather than adding
     * to it.
     */
    private val tabRewards = mutableMapOf<Int, Int>()

    var entryPoint: EntryPoint? = null

    private val mutableTotalReward = MutableLiveData<Int>()
    val totalReward: LiveData<Int> get() = mutableTotalReward
    private val mutableReceivedBaseReward = MutableLiveData<Int>()
    val receivedBaseReward: LiveData<Int> get() = mutableReceivedBaseReward
    val optInAndShowPopSuccess: LiveData<Boolean> = MutableLiveData()
    private val mutableTabNames = MutableLiveData<List<String>>()
    val tabNames: LiveData<List<String>> get() = mutableTabNames
    private val mutableFilterNames = MutableLiveData<List<String>>()
    val filterNames: LiveData<List<String>> get() = mutableFilterNames
    private val tabVisible = MutableLiveData<Boolean>()
    private val mutableFeedTabIndex = MutableLiveData<Int>()
    val feedTabIndex: LiveData<Int> get() = mutableFeedTabIndex
    private val privacyPolicyUiVisible = MutableLiveData<Boolean>()
    /**
     * Seeded once from the manager at construction; after that it changes only in
     * onPrivacyPolicyUiClosed.
     */
    private val feedAllocatable = MutableLiveData(privacyPolicyManager.isGranted)
    private val mutableRefreshFeed = MutableLiveData<Unit>()
    val refreshFeed: LiveData<Unit> get() = mutableRefreshFeed
    private val mutableBottomBannerPlacementId = MutableLiveData<String>()
    val bottomBannerPlacementId: LiveData<String> get() = mutableBottomBannerPlacementId
    private val bottomBannerEnabled = MutableLiveData<Boolean>()
    private val bridgeBannerEnabled = MutableLiveData<Boolean>()

    /**
     * Must run before tabFilter is used. Each call adds another subscription, and the last result
     * to arrive sets the tabs.
     */
    fun onFeedCreated() {
        disposables.add(feedRemoteConfigService.getFeedRemoteConfig().subscribe({ config ->
            tabs = config.tabs
            // orEmpty keeps the list free of nulls when a tab has no revenue types.
            mutableFilterNames.value = tabs.map { it.revenueTypes.orEmpty() }
            // The tab bar is shown only with two or more tabs, so a single tab leaves it hidden.
            tabVisible.value = tabs.size > 1
            mutableTabNames.value = tabs.map { it.name }
        }, { BuzzLog.e(TAG, "feed remote config", it) }))
    }

    /**
     * Throws IndexOutOfBoundsException before the config arrives or for an index outside the tabs.
     */
    fun tabFilter(tabIndex: Int): FeedFilter = tabs[tabIndex]

    /**
     * With 3 tabs, index 1 gives true and index 2 gives false; with no tabs, size - 1 is -1, so
     * every non-negative index gives false.
     */
    fun hasNextTab(tabIndex: Int): Boolean = tabIndex < tabs.size - 1

    fun isTabVisible(): LiveData<Boolean> = tabVisible

    fun setTabIndex(tabIndex: Int) {
        mutableFeedTabIndex.value = tabIndex
    }

    /** A tab tells the reward its ads still give; the total is that of all tabs. */
    fun setTabReward(tabIndex: Int, reward: Int) {
        // Example: tab 0 reports 30 and tab 1 reports 20, so the total is 50; when tab 0 then
        // reports 10, the total becomes 30.
        tabRewards[tabIndex] = reward
        mutableTotalReward.value = tabRewards.values.sum()
    }

    /**
     * This and initPopBannerConfig write the same LiveData, so when both run, the later value to
     * arrive wins.
     */
    fun initFeedBottomBannerConfig() {
        initBannerConfig(
            feedRemoteConfigService.getFeedBottomBannerPlacementId(),
            feedRemoteConfigService.isFeedBottomBannerEnabled(),
            feedRemoteConfigService.isFeedBridgeBannerEnabled(),
        )
    }

    fun initPopBannerConfig() {
        initBannerConfig(
            feedRemoteConfigService.getPopBottomBannerPlacementId(),
            feedRemoteConfigService.isPopBottomBannerEnabled(),
            feedRemoteConfigService.isPopBridgeBannerEnabled(),
        )
    }

    /**
     * The three Singles are independent. An error only logs and leaves that LiveData at its
     * previous value.
     */
    private fun initBannerConfig(placementId: Single<String>, bottomEnabled: Single<Boolean>, bridgeEnabled: Single<Boolean>) {
        disposables.add(placementId.subscribe(mutableBottomBannerPlacementId::setValue) { BuzzLog.e(TAG, "banner placement", it) })
        disposables.add(bottomEnabled.subscribe(bottomBannerEnabled::setValue) { BuzzLog.e(TAG, "bottom banner", it) })
        disposables.add(bridgeEnabled.subscribe(bridgeBannerEnabled::setValue) { BuzzLog.e(TAG, "bridge banner", it) })
    }

    fun isBottomBannerEnabled(): LiveData<Boolean> = bottomBannerEnabled

    fun isBridgeBannerEnabled(): LiveData<Boolean> = bridgeBannerEnabled

    /** The reward of this visit to the feed: the unit's base reward on the user's first visit of the day, else 0. */
    fun requestBaseRewardIfAvailable() {
        disposables.add(
            baseRewardUseCase.execute(unitId).subscribe(mutableReceivedBaseReward::setValue) { BuzzLog.e(TAG, "base reward", it) },
        )
    }

    fun isDailyRewardEnabled(): Single<Boolean> = feedRemoteConfigService.isDailyRewardEnabled()

    fun dailyRewardForFeedViewModel(): DailyRewardForFeedViewModel = dailyRewardForFeedViewModel

    fun isPrivacyPolicyGranted(): Boolean = privacyPolicyManager.isGranted

    fun isFeedAllocatable(): LiveData<Boolean> = feedAllocatable

    fun isPrivacyPolicyUiVisible(): LiveData<Boolean> = privacyPolicyUiVisible

    /** The consent is asked for once when the feed opens without it. */
    fun initializePrivacyPolicyUiVisibility() {
        // Only the first call decides. Later calls keep the value that showPrivacyPolicyUi or
        // onPrivacyPolicyUiClosed has set.
        if (privacyPolicyUiVisible.value == null) {
            privacyPolicyUiVisible.value = !privacyPolicyManager.isGranted
        }
    }

    fun showPrivacyPolicyUi() {
        privacyPolicyUiVisible.value = true
    }

    /** After the consent screen: with consent the tabs load their ads. */
    fun onPrivacyPolicyUiClosed() {
        privacyPolicyUiVisible.value = false
        // Read again from the manager, so a refusal on the consent screen sets this to false.
        feedAllocatable.value = privacyPolicyManager.isGranted
        if (privacyPolicyManager.isGranted) {
            // Setting Unit emits to observers on every call, even though the value is the same
            // each time.
            mutableRefreshFeed.value = Unit
        }
    }

    fun sendReloadButtonShowReloadButtonShowEvent() {
        eventTracker.trackEvent(FeedEventTracker.EventType.FEED, FeedEventTracker.EventName.RELOAD_BUTTON_SHOW, mapOf())
    }

    fun sendReloadButtonClickReloadOnErrorEvent() {
        eventTracker.trackEvent(FeedEventTracker.EventType.FEED, FeedEventTracker.EventName.RELOAD_BUTTON_CLICK, mapOf())
    }

    fun onFeedFragmentDestroyed() {
        // clear disposes the current subscriptions but leaves the container usable, so a new
        // fragment can subscribe again through onFeedCreated.
        disposables.clear()
    }

    override fun onCleared() {
        // Unlike clear, dispose makes the container dispose at once any subscription added to it
        // later.
        disposables.dispose()
        dailyRewardForFeedViewModel.onCleared()
    }

    companion object {
        private const val TAG = "FeedViewModel"
    }
}
