/*
 * Binds a daily-reward view model to a host FeedFragment and turns its LiveData states into screen
 * actions: it updates the CTA button, shows toasts, and opens a bottom-sheet activity or an
 * interstitial activity. The two result launchers send what those activities return back to the
 * view model. init attaches a view model, button and unit id, and onDestroyView detaches them.
 * Observers use the fragment's viewLifecycleOwner, so init needs the fragment's view to exist.
 * After a release, every observer and result callback finds viewModel null and returns early.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.dailyreward

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.presentation.MultipleClickGuard
import com.zenvitec.buzzad.benefit.presentation.feed.BuzzAdFeedTheme
import com.zenvitec.buzzad.benefit.presentation.feed.FeedFragment
import com.zenvitec.buzzad.benefit.presentation.feed.dailyreward.viewstate.DailyRewardBottomSheetViewState
import com.zenvitec.buzzad.benefit.presentation.feed.dailyreward.viewstate.DailyRewardCtaButtonViewState
import com.zenvitec.buzzad.benefit.presentation.feed.dailyreward.viewstate.DailyRewardInterstitialViewState
import com.zenvitec.buzzad.benefit.presentation.feed.dailyreward.viewstate.DailyRewardToastViewState
import com.zenvitec.lib.BuzzLog
import io.reactivex.disposables.CompositeDisposable

class DailyRewardForFeedFragment(private val feedFragment: FeedFragment) {
    /**
     * Null means nothing is bound, and every callback below checks it before acting.
     */
    private var viewModel: DailyRewardForFeedViewModel? = null
    private var ctaButtonView: DailyRewardCtaButtonView? = null
    private var unitId: String? = null
    /**
     * A new CompositeDisposable is made on each init, because a disposed composite immediately
     * disposes anything added to it later.
     */
    private var disposables: CompositeDisposable? = null

    /**
     * Both launchers are registered in property initializers because AndroidX only allows
     * registration before the fragment reaches CREATED, so this object has to be constructed early
     * in the fragment's life.
     */
    private val detailResultLauncher: ActivityResultLauncher<Intent> = feedFragment.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val viewModel = viewModel ?: return@registerForActivityResult
        // This stays false on cancel or missing data, so closing with back reports the detail page
        // as not closed successfully.
        var isDetailPageClosed = false
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { intent ->
                if (intent.getBooleanExtra("com.zenvitec.buzzad.benefit.presentation.feed.dailyreward.RESULT_DATA_KEY_DO_NOT_SHOW_TODAY", false)) {
                    viewModel.onDailyRewardDoNotShowTodayChecked()
                }
                isDetailPageClosed = intent.getBooleanExtra("com.zenvitec.buzzad.benefit.presentation.feed.dailyreward.RESULT_DATA_KEY_DETAIL_PAGE_CLOSED_SUCCESSFULLY", false)
            }
        }
        // The view model is notified on every result, including a cancel.
        viewModel.onDailyRewardBottomSheetClosed(isDetailPageClosed)
    }

    private val interstitialResultLauncher: ActivityResultLauncher<Intent> = feedFragment.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val viewModel = viewModel ?: return@registerForActivityResult
        // It is called whatever the result code is.
        viewModel.onDailyRewardInterstitialClosed()
    }

    fun init(
        dailyRewardForFeedViewModel: DailyRewardForFeedViewModel,
        dailyRewardCtaButtonView: DailyRewardCtaButtonView,
        unitId: String,
        feedTheme: BuzzAdFeedTheme,
    ) {
        // Releasing first keeps a second init from leaving duplicate observers and live
        // subscriptions from the previous binding.
        releaseViewModel()
        this.viewModel = dailyRewardForFeedViewModel
        this.ctaButtonView = dailyRewardCtaButtonView
        this.unitId = unitId
        this.disposables = CompositeDisposable()

        dailyRewardCtaButtonView.setFeedTheme(feedTheme)
        // This runs after the fields are set, because the observers read ctaButtonView and
        // viewModel through this.
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel?.dailyRewardCtaButtonViewState?.observe(feedFragment.viewLifecycleOwner) { viewState ->
            val ctaButtonView = this.ctaButtonView ?: return@observe
            val viewModel = this.viewModel ?: return@observe
            when (viewState) {
                is DailyRewardCtaButtonViewState.Show -> {
                    val dailyRewardInfo = viewState.dailyReward
                    ctaButtonView.visibility = View.VISIBLE
                    ctaButtonView.updateView(dailyRewardInfo)
                    // The listener is replaced on each Show emission and captures that emission's
                    // dailyRewardInfo. If the user has already attended, a tap opens the bottom
                    // sheet; otherwise it requests attendance.
                    ctaButtonView.setOnClickListener {
                        multipleClickGuard.tryClick {
                            if (dailyRewardInfo.entryPoint.isAttended) {
                                viewModel.showDailyRewardBottomSheet()
                            } else {
                                viewModel.requestDailyRewardAttendance()
                            }
                        }
                    }
                }
                is DailyRewardCtaButtonViewState.Error -> {
                    // Only GOOGLE_AGE_POLICY hides the button. For other errors it stays visible
                    // with empty content, so a tap can explain the error.
                    ctaButtonView.visibility =
                        if (viewState.errorType == AdError.AdErrorType.GOOGLE_AGE_POLICY) View.GONE else View.VISIBLE
                    ctaButtonView.updateView(null)
                    ctaButtonView.setOnClickListener {
                        multipleClickGuard.tryClick {
                            // A privacy-policy error opens the policy UI, and every other error
                            // type shows a toast instead.
                            if (viewState.errorType == AdError.AdErrorType.PRIVACY_POLICY_NOT_ALLOWED) {
                                viewModel.showPrivacyPolicyUi()
                            } else {
                                viewModel.showErrorToast(viewState.errorType)
                            }
                        }
                    }
                }
            }
        }

        // States other than Show are ignored here and in the toast and interstitial observers.
        viewModel?.dailyRewardBottomSheetViewState?.observe(feedFragment.viewLifecycleOwner) { viewState ->
            if (viewState is DailyRewardBottomSheetViewState.Show) {
                showBottomSheet(viewState.toastMessage)
            }
        }

        viewModel?.dailyRewardToastViewState?.observe(feedFragment.viewLifecycleOwner) { viewState ->
            if (viewState is DailyRewardToastViewState.Show) {
                DailyRewardToast.show(feedFragment.requireContext(), viewState.message)
            }
        }
        viewModel?.interstitialViewState?.observe(feedFragment.viewLifecycleOwner) { viewState ->
            if (viewState is DailyRewardInterstitialViewState.Show) {
                showInterstitial()
            }
        }
    }

    private fun showBottomSheet(toastMessage: String?) {
        val viewModel = viewModel ?: return
        val unitId = unitId ?: return
        // The placement id arrives asynchronously. Keeping the subscription in disposables means a
        // release before it emits cancels the launch.
        viewModel.detailBannerPlacementId
            .subscribe({ bannerId ->
                val intent = DailyRewardBottomSheetActivity.getIntent(feedFragment.requireContext(), unitId, toastMessage, bannerId)
                detailResultLauncher.launch(intent)
            }, { error ->
                BuzzLog.e(TAG, "getDetailBannerPlacementId error", error)
            }).let { disposables?.add(it) }
    }

    private fun releaseViewModel() {
        disposables?.dispose()
        // Observers are removed by owner, which drops every observer this class attached to each
        // stream.
        viewModel?.dailyRewardCtaButtonViewState?.removeObservers(feedFragment.viewLifecycleOwner)
        viewModel?.dailyRewardBottomSheetViewState?.removeObservers(feedFragment.viewLifecycleOwner)
        viewModel?.dailyRewardToastViewState?.removeObservers(feedFragment.viewLifecycleOwner)
        viewModel?.interstitialViewState?.removeObservers(feedFragment.viewLifecycleOwner)
        viewModel = null
        ctaButtonView = null
        unitId = null
        disposables = null
    }

    fun onDestroyView() {
        releaseViewModel()
    }

    private fun showInterstitial() {
        val viewModel = viewModel ?: return
        // When no interstitial ad is loaded, nothing is launched, so
        // onDailyRewardInterstitialClosed is not called for this request.
        if (DailyRewardForFeedViewModel.interstitialAd != null) {
            viewModel.interstitialBannerPlacementId
                .subscribe({ bannerId ->
                    val intent = DailyRewardInterstitialActivity.getIntent(feedFragment.requireContext(), bannerId)
                    interstitialResultLauncher.launch(intent)
                }, { error ->
                    BuzzLog.e(TAG, "getDetailBannerPlacementId error", error)
                }).let { disposables?.add(it) }
        } else {
            BuzzLog.d(TAG, "Interstitial Ad is not loaded. Do not show interstitial ad.")
        }
    }

    /**
     * One guard is shared by the Show and Error listeners. It is initialized at construction,
     * before any click can reach it.
     */
    private val multipleClickGuard = MultipleClickGuard()

    companion object {
        private const val TAG = "DailyRewardForFeedFragment"
        const val KEY_BANNER_PLACEMENT_ID = "com.zenvitec.buzzad.benefit.presentation.feed.dailyreward.KEY_BANNER_PLACEMENT_ID"
    }
}
