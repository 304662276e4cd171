/*
 * Runs the daily reward flow in a bottom sheet for one unit id. onCreate resolves the feed
 * component for that unit from the Intent, injects the view model factory and builds two fragments
 * that share one view model; getFragment then shows the check-in page with a checkbox header until
 * dailyReward reports the entry point as attended, and the detail page after that. Each
 * dailyReward change refreshes the sheet, and finish returns two flags to the caller. Child
 * screens can take over the back button through overwriteOnBackPressed and release it with
 * restoreOnBackPressed.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.dailyreward

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox

import androidx.annotation.RestrictTo
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.zenvitec.buzzad.benefit.presentation.feed.BuzzAdFeedTheme
import com.zenvitec.buzzad.benefit.presentation.feed.FeedThemeManager
import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.buzzad.benefit.presentation.feed.dailyreward.viewstate.DailyRewardToastViewState
import com.zenvitec.buzzad.benefit.presentation.feed.di.FeedComponentProvider
import com.zenvitec.buzzresource.bottomsheet.ZenvitecBottomSheet
import com.zenvitec.dagger.base.Injection
import com.zenvitec.lib.BuzzLog

import javax.inject.Inject

import io.reactivex.disposables.CompositeDisposable

/**
 * An activity that displays a bottom-sheet-shaped dialog.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
class DailyRewardBottomSheetActivity : ZenvitecBottomSheet() {
    @Inject
    lateinit var viewModelFactory: DailyRewardBottomSheetViewModelFactory

    private lateinit var viewModel: DailyRewardBottomSheetViewModel
    private lateinit var feedTheme: BuzzAdFeedTheme

    private lateinit var checkInFragment: DailyRewardBottomSheetCheckInFragment
    private lateinit var detailPageFragment: DailyRewardBottomSheetDetailPageFragment

    private lateinit var checkInHeaderView: View
    private lateinit var doNotShowTodayCheckBox: CheckBox

    private val disposables = CompositeDisposable()

    /**
     * Reports false once the user has attended, whatever the checkbox shows; a missing dailyReward
     * value counts as not attended.
     */
    private val isDoNotShowTodayChecked: Boolean
        get() = !(viewModel.dailyReward.value?.entryPoint?.isAttended ?: false) && doNotShowTodayCheckBox.isChecked

    private var onBackPressedOverwritten = false
    private var overwrittenOnBackPressed: (() -> Unit)? = null

    /**
     * feedTheme must already be set by injectDependencies, since both fragments take it in their
     * constructors.
     */
    private fun initViewModelAndFragments() {
        viewModel = ViewModelProvider(this, viewModelFactory).get(
            DailyRewardBottomSheetViewModel::class.java,
        )
        checkInFragment = DailyRewardBottomSheetCheckInFragment(viewModel, feedTheme)
        detailPageFragment = DailyRewardBottomSheetDetailPageFragment(viewModel, feedTheme)
    }

    /**
     * Inflated with no parent so the detached view can be passed to setHeaderView later, whenever
     * the check-in page is chosen.
     */
    private fun inflateCheckInHeader() {
        checkInHeaderView =
            View.inflate(this, R.layout.bzv_fragment_feed_daily_reward_check_in_header, null)
        doNotShowTodayCheckBox = checkInHeaderView.findViewById(R.id.checkbox)
    }

    /**
     * Each of the three lookups throws IllegalStateException on failure: no provider registered
     * under BuzzAdBenefit, no unit id extra, or no feed component for that unit; onCreate catches
     * these.
     */
    private fun injectDependencies() {
        val componentProvider = Injection.providerMap["BuzzAdBenefit"] as FeedComponentProvider?
            ?: throw IllegalStateException("BuzzAdBenefit must be initialized first")
        val unitId = intent.getStringExtra(KEY_UNIT_ID)
            ?: throw IllegalStateException("unitId must be provided")
        val feedComponent = componentProvider.getLastFeedComponent(unitId)
            ?: throw IllegalStateException("BuzzAdBenefit must be initialized first")
        feedComponent.inject(this@DailyRewardBottomSheetActivity)
        feedTheme = FeedThemeManager.get(unitId)
    }

    private fun showToastFromIntent() {
        intent.getStringExtra(KEY_TOAST_MESSAGE)?.let { message ->
            DailyRewardToast.show(this, message)
        }
    }

    /**
     * Besides choosing the page, this switches the header, so the checkbox header only goes with
     * the check-in page.
     */
    private fun getCurrentFragment(): Fragment {
        val isAttended = viewModel.dailyReward.value?.entryPoint?.isAttended ?: false
        return if (isAttended) {
            clearHeaderView()
            detailPageFragment
        } else {
            setHeaderView(checkInHeaderView)
            checkInFragment
        }
    }

    override fun getFragment(): Fragment {
        return getCurrentFragment()
    }

    /**
     * Both flags are written with RESULT_OK on every finish, so the caller always receives a
     * result Intent.
     */
    override fun finish() {
        val returnIntent = Intent()
        returnIntent.putExtra(RESULT_DATA_KEY_DO_NOT_SHOW_TODAY, isDoNotShowTodayChecked)
        returnIntent.putExtra(
            RESULT_DATA_KEY_DETAIL_PAGE_CLOSED_SUCCESSFULLY,
            viewModel.dailyReward.value?.entryPoint?.isAttended ?: false
        )
        setResult(RESULT_OK, returnIntent)
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Skip the Activity recreation process
        if (savedInstanceState != null) {
            forceFinish()
            return
        }

        // Any setup failure, including the IllegalStateExceptions from injectDependencies, is
        // logged and closes the sheet before super.onCreate runs.
        try {
            injectDependencies()
            initViewModelAndFragments()
        } catch (e: Exception) {
            BuzzLog.e(LOG_TAG, "Failed to initialize.", e)
            forceFinish()
            return
        }

        // Header, view model and fragments exist before super.onCreate, so getFragment can be
        // answered from then on.
        inflateCheckInHeader()
        super.onCreate(savedInstanceState)
        // The toast from the Intent shows once at start; later toasts come from
        // dailyRewardToastViewState.
        showToastFromIntent()

        viewModel.dailyRewardToastViewState.observe(
            this,
        ) { viewState ->
            if (viewState is DailyRewardToastViewState.Show) {
                DailyRewardToast.show(this, viewState.message)
            }
        }

        // Refreshes the sheet on each dailyReward value; since getFragment reads isAttended, the
        // page shown can change with the data.
        viewModel.dailyReward.observe(
            this,
        ) { _ ->
            refreshBottomSheetContainer()
        }
    }

    /**
     * While a handler is installed, back runs only that handler, and the sheet stays open unless
     * the handler closes it.
     */
    override fun onBackPressed() {
        if (onBackPressedOverwritten) {
            overwrittenOnBackPressed?.invoke()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    /**
     * The handler stays active until restoreOnBackPressed clears it.
     */
    fun overwriteOnBackPressed(onBackPressed: () -> Unit) {
        onBackPressedOverwritten = true
        overwrittenOnBackPressed = onBackPressed
    }

    fun restoreOnBackPressed() {
        onBackPressedOverwritten = false
        overwrittenOnBackPressed = null
    }

    companion object {
        private const val KEY_UNIT_ID = "com.zenvitec.buzzad.benefit.presentation.feed.dailyreward.KEY_UNIT_ID"
        private const val KEY_TOAST_MESSAGE = "com.zenvitec.buzzad.benefit.presentation.feed.dailyreward.KEY_TOAST_MESSAGE"
        private const val KEY_BANNER_PLACEMENT_ID = "com.zenvitec.buzzad.benefit.presentation.feed.dailyreward.KEY_BANNER_PLACEMENT_ID"

        /**
         * True if "do not show daily reward today" was checked. If a user has already checked in, it will always be false.
         */
        const val RESULT_DATA_KEY_DO_NOT_SHOW_TODAY =
            "com.zenvitec.buzzad.benefit.presentation.feed.dailyreward.RESULT_DATA_KEY_DO_NOT_SHOW_TODAY"

        /**
         * True if the activity finished with a user having viewed the detail page of
         * the daily reward
         */
        const val RESULT_DATA_KEY_DETAIL_PAGE_CLOSED_SUCCESSFULLY =
            "com.zenvitec.buzzad.benefit.presentation.feed.dailyreward.RESULT_DATA_KEY_DETAIL_PAGE_CLOSED_SUCCESSFULLY"

        /**
         * The wrap-content flag uses the bottom sheet library's own extra name; toast message and
         * placement id are added only when non-empty, so showToastFromIntent sees null otherwise.
         */
        fun getIntent(
            context: Context,
            unitId: String,
            toastMessage: String?,
            bannerPlacementId: String?,
        ): Intent {
            return Intent(context, DailyRewardBottomSheetActivity::class.java)
                .apply {
                    putExtra("com.zenvitec.buzzresource.bottomsheet.KEY_WRAP_CONTENT", true)
                    putExtra(KEY_UNIT_ID, unitId)
                    if (!toastMessage.isNullOrEmpty()) {
                        putExtra(KEY_TOAST_MESSAGE, toastMessage)
                    }
                    if (!bannerPlacementId.isNullOrEmpty()) {
                        putExtra(KEY_BANNER_PLACEMENT_ID, bannerPlacementId)
                    }
                }
        }

        private const val LOG_TAG = "DailyRewardBottomSheetActivity"
    }
}
