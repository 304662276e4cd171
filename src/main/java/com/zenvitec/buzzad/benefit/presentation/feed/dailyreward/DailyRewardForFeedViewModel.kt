/*
 * Drives the feed's daily-reward UI by turning DailyRewardService data and FeedRemoteConfigService
 * values into LiveData view states for the CTA button, bottom sheet, toast and interstitial. init
 * must run first: it registers a forever observer on the service's dailyReward LiveData and loads
 * the reward, and attendance requests or "do not show today" only log until it has succeeded. Each
 * reward change updates the CTA button, and once the user has attended, an interstitial unit id is
 * fetched and one native ad is loaded into a companion field. All Rx subscriptions share one
 * CompositeDisposable, which refresh clears before re-running init and onCleared disposes.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.dailyreward

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.zenvitec.buzzad.benefit.base.internal.dailyreward.domain.model.DailyReward
import com.zenvitec.buzzad.benefit.base.internal.dailyreward.presentation.DailyRewardService
import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.core.ad.AdError.AdErrorType
import com.zenvitec.buzzad.benefit.presentation.feed.FeedRemoteConfigService
import com.zenvitec.buzzad.benefit.presentation.feed.SingleLiveEvent
import com.zenvitec.buzzad.benefit.presentation.feed.dailyreward.viewstate.DailyRewardBottomSheetViewState
import com.zenvitec.buzzad.benefit.presentation.feed.dailyreward.viewstate.DailyRewardCtaButtonViewState
import com.zenvitec.buzzad.benefit.presentation.feed.dailyreward.viewstate.DailyRewardInterstitialViewState
import com.zenvitec.buzzad.benefit.presentation.feed.dailyreward.viewstate.DailyRewardToastViewState
import com.zenvitec.buzzad.benefit.presentation.feed.viewmodel.FeedViewModel
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdLoader
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdLoaderParams
import com.zenvitec.lib.BuzzLog
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

class DailyRewardForFeedViewModel(
    private val feedViewModel: FeedViewModel,
    private val dailyRewardService: DailyRewardService,
    private val feedRemoteConfigService: FeedRemoteConfigService,
) {
    /**
     * Blocks a second observer registration; init resets it to false on each early return, and
     * release always resets it, so a later init or refresh can run again.
     */
    private var initialized = false
    /**
     * Assigned only in init after the early returns; release touches it only while initialized is
     * true.
     */
    private lateinit var dailyRewardServiceObserver: Observer<DailyReward?>

    private val ctaButtonViewState = MutableLiveData<DailyRewardCtaButtonViewState>()
    private val bottomSheetViewState =
        MutableLiveData<DailyRewardBottomSheetViewState>(DailyRewardBottomSheetViewState.Close)
    private val toastViewState =
        SingleLiveEvent<DailyRewardToastViewState>(DailyRewardToastViewState.Hide)
    private val mutableInterstitialViewState =
        MutableLiveData<DailyRewardInterstitialViewState>(DailyRewardInterstitialViewState.Close)

    private val disposables: CompositeDisposable = CompositeDisposable()

    val dailyRewardCtaButtonViewState: LiveData<DailyRewardCtaButtonViewState>
        get() = ctaButtonViewState
    val dailyRewardBottomSheetViewState: LiveData<DailyRewardBottomSheetViewState>
        get() = bottomSheetViewState
    val dailyRewardToastViewState: LiveData<DailyRewardToastViewState>
        get() = toastViewState
    /**
     * Each read calls the config service again and returns a fresh Single.
     */
    val detailBannerPlacementId: Single<String>
        get() = feedRemoteConfigService.getDailyRewardDetailBannerPlacementId()
    val interstitialBannerPlacementId: Single<String>
        get() = feedRemoteConfigService.getDailyRewardInterstitialBannerPlacementId()
    val interstitialViewState: LiveData<DailyRewardInterstitialViewState>
        get() = mutableInterstitialViewState

    private fun fetchInterstitialUnitId() {
        // A unit id leads straight to an ad load, while a failure is only logged; the disposable
        // is kept so refresh or onCleared can cancel it.
        feedRemoteConfigService.getDailyRewardInterstitialUnitId().subscribe(
            { loadInterstitialAd(it) },
            { logUnitIdLoadError(it) },
        ).run {
            disposables.add(this)
        }
    }

    private fun onDailyRewardChanged(it: DailyReward?) {
        // Null emissions are ignored, so the CTA keeps its previous state.
        it ?: return
        ctaButtonViewState.value = DailyRewardCtaButtonViewState.Show(it)
        // Every attended emission fetches the unit id and loads an ad again, replacing any ad
        // already held.
        if (it.entryPoint.isAttended) {
            loadInterstitial()
        }
    }

    private fun onDailyRewardError(it: Throwable) {
        val adError = AdError(it)

        ctaButtonViewState.value =
            DailyRewardCtaButtonViewState.Error(
                adError.adErrorType,
            )
    }

    private fun loadInterstitialAd(interstitialUnitId: String) {
        val adsLoadedListener = object : NativeAdLoader.OnAdsLoadedListener {
            override fun onAdsLoaded(nativeAds: MutableCollection<NativeAd>) {
                // Only one ad is requested and only the first is kept; an empty result leaves the
                // previous interstitialAd in place.
                if (nativeAds.isNotEmpty()) {
                    interstitialAd = nativeAds.first()
                }
            }

            override fun onLoadError(error: AdError) {
                BuzzLog.d(
                    "DailyRewardForFeedViewModel",
                    "Failed to load interstitial ad: $error",
                )
            }
        }

        NativeAdLoader(interstitialUnitId).loadAds(
            adsLoadedListener,
            NativeAdLoaderParams.Builder().count(1).build(),
        )
    }

    private fun logUnitIdLoadError(it: Throwable) {
        BuzzLog.d(
            "DailyRewardForFeedViewModel",
            "Failed to load interstitial unit id: $it",
        )
    }

    private fun releaseDailyRewardSubscription(clearCache: Boolean) {
        // The observer is removed only when init got far enough to register it.
        if (initialized) {
            dailyRewardService.dailyReward.removeObserver(dailyRewardServiceObserver)
            // Disposing is final; clearing keeps the container usable for a later init.
            if (clearCache) disposables.dispose() else disposables.clear()
        }
        initialized = false
    }

    private fun loadInterstitial() {
        fetchInterstitialUnitId()
    }

    private fun showBottomSheetIfNotAttended(it: DailyReward) {
        // Opens automatically only for a user who has not attended yet, and only when the service
        // reports that check-in is available.
        if (it.entryPoint.isAttended.not() && dailyRewardService.isCheckInAvailable) {
            showDailyRewardBottomSheet()
        }
    }

    private fun onAttendanceRequestError(it: Throwable) {
        val adError = AdError(it)
        BuzzLog.d(
            "DailyRewardForFeedViewModel",
            "Failed to requestDailyRewardAttendance: ",
            it,
        )
        // A failed attendance request updates both the CTA error state and a one-off toast for the
        // same error type.
        ctaButtonViewState.value = DailyRewardCtaButtonViewState.Error(adError.adErrorType)
        showErrorToast(adError.adErrorType)
    }

    private fun onAttendanceRequested(it: DailyReward) {
        // The result message is passed as the sheet's toast text. showDailyRewardBottomSheet then
        // reads the service's current reward and loads the interstitial if it is marked attended.
        showDailyRewardBottomSheet(it.details.attendanceResultMessage)
    }

    fun init(adErrorType: AdErrorType?) {
        if (initialized) return
        initialized = true

        // Privacy consent is checked before anything else. Without it the CTA shows
        // PRIVACY_POLICY_NOT_ALLOWED and nothing is subscribed.
        if (feedViewModel.isPrivacyPolicyGranted().not()) {
            ctaButtonViewState.value =
                DailyRewardCtaButtonViewState.Error(AdErrorType.PRIVACY_POLICY_NOT_ALLOWED)
            initialized = false
            return
        }

        // A caller-supplied ad error stops init only when no cached reward exists. For example,
        // passing NETWORK-type X with no cache gives CTA Error(X); with a cache, loading goes
        // ahead anyway.
        if (adErrorType != null && dailyRewardService.hasDailyRewardCache().not()) {
            ctaButtonViewState.value = DailyRewardCtaButtonViewState.Error(adErrorType)
            initialized = false
            return
        }

        // observeForever is not tied to any lifecycle, so this observer stays registered until
        // releaseDailyRewardSubscription removes it.
        dailyRewardServiceObserver =
            Observer<DailyReward?> { dailyReward ->
                onDailyRewardChanged(dailyReward)
            }
        dailyRewardService
            .dailyReward
            .observeForever(dailyRewardServiceObserver)

        // A successful load may open the bottom sheet. A failure turns the CTA into an Error
        // state, which refresh later treats as a reason to retry.
        dailyRewardService
            .loadDailyReward()
            .subscribe(
                { dailyReward ->
                    showBottomSheetIfNotAttended(dailyReward)
                },
                {
                    onDailyRewardError(it)
                },
            ).run {
                disposables.add(this)
            }
    }

    fun onCleared() {
        // Clears the process-wide ad so no later instance can show it after this one is cleared.
        interstitialAd = null
        releaseDailyRewardSubscription(clearCache = true)
    }

    fun onDailyRewardBottomSheetClosed(isDetailPageClosed: Boolean) {
        bottomSheetViewState.value = DailyRewardBottomSheetViewState.Close

        // The interstitial appears only after the detail page has closed and an ad has finished
        // loading.
        if (isDetailPageClosed && interstitialAd != null) {
            mutableInterstitialViewState.value = DailyRewardInterstitialViewState.Show
        }
    }

    fun onDailyRewardDoNotShowTodayChecked() {
        if (initialized.not()) {
            BuzzLog.d(
                "DailyRewardForFeedViewModel",
                "DailyRewardForFeedViewModel is not initialized yet.",
            )
            return
        }

        // The current time is passed in epoch milliseconds.
        dailyRewardService.doNotShowTodayChecked(System.currentTimeMillis())
    }

    fun onDailyRewardInterstitialClosed() {
        mutableInterstitialViewState.value = DailyRewardInterstitialViewState.Close
    }

    fun refresh(adErrorType: AdErrorType?) {
        // Proceeds when init has succeeded, or when init stopped early and left the CTA in Error;
        // otherwise there is nothing to refresh.
        if (initialized.not() && ctaButtonViewState.value !is DailyRewardCtaButtonViewState.Error) return
        // Re-initializes only on an error state or an expired cache. For example, if initialized
        // is true, the cache is fresh and the CTA is Show, nothing happens. clear() keeps the
        // container usable for the new init.
        if (ctaButtonViewState.value is DailyRewardCtaButtonViewState.Error || dailyRewardService.isCacheExpired) {
            releaseDailyRewardSubscription(clearCache = false)
            init(adErrorType)
        }
    }

    fun requestDailyRewardAttendance() {
        if (initialized.not()) {
            BuzzLog.d(
                "DailyRewardForFeedViewModel",
                "DailyRewardForFeedViewModel is not initialized yet.",
            )
            return
        }
        dailyRewardService
            .requestAttendance()
            .subscribe(
                {
                    onAttendanceRequested(it)
                },
                {
                    onAttendanceRequestError(it)
                },
            ).run {
                disposables.add(this)
            }
    }

    fun showDailyRewardBottomSheet(toastMessage: String? = null) {
        bottomSheetViewState.value = DailyRewardBottomSheetViewState.Show(toastMessage)

        // Uses the service's current LiveData value; when there is no value yet, no interstitial
        // is loaded.
        if (dailyRewardService.dailyReward.value?.entryPoint?.isAttended == true) {
            loadInterstitial()
        }
    }

    fun showErrorToast(adErrorType: AdErrorType) {
        // The toast text comes from DailyRewardToast's resource lookup for the error type.
        toastViewState.value =
            DailyRewardToastViewState.Show(
                DailyRewardToast.getErrorStringFromResource(adErrorType),
            )
    }

    fun showPrivacyPolicyUi() {
        feedViewModel.showPrivacyPolicyUi()
    }

    companion object {
        /**
         * This is a static field shared by every instance in the process. Each load overwrites it,
         * and onCleared on any instance sets it to null.
         */
        @JvmField
        internal var interstitialAd: NativeAd? = null
    }
}
