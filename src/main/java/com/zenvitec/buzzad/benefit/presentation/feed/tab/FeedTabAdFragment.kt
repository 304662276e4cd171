/*
 * Shows one tab of a feed of ads in a RecyclerView and reacts to scrolling, clicks and error
 * actions. Setup needs both the arguments passed to init() and a created view, so
 * initViewModelAndViews runs from both places and finishes on whichever call comes second. It
 * creates a FeedAdViewModel scoped to this fragment and ties its LiveData observers to the view
 * lifecycle. It then builds the error view holder, the FeedAdapterManager and the list. Tab moves,
 * feed shutdown and daily reward go through the FeedViewModel taken from the activity, while
 * scrolling triggers auto-load and reports the scroll offset to the scroll listener.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.tab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.buzzad.benefit.core.models.CreativeVideo
import com.zenvitec.buzzad.benefit.presentation.feed.FeedAdapterManager
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.feed.FeedFragment
import com.zenvitec.buzzad.benefit.presentation.feed.FeedLinearLayoutManager
import com.zenvitec.buzzad.benefit.presentation.feed.FeedViewModelFactory
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.BzFragmentFeedAdTabBinding
import com.zenvitec.buzzad.benefit.presentation.feed.error.FeedErrorViewHolder
import com.zenvitec.buzzad.benefit.presentation.feed.error.RetryFeedErrorViewHolder
import com.zenvitec.buzzad.benefit.presentation.feed.error.RetryFeedErrorViewModel
import com.zenvitec.buzzad.benefit.presentation.feed.filter.FeedFilter
import com.zenvitec.buzzad.benefit.presentation.feed.privacy.PrivacyPolicyItemDecoration
import com.zenvitec.buzzad.benefit.presentation.feed.viewmodel.FeedAdViewModel
import com.zenvitec.buzzad.benefit.presentation.feed.viewmodel.FeedViewModel
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.lib.BuzzLog

class FeedTabAdFragment : FeedTabFragment() {

    /**
     * Scoped to the hosting activity, so every fragment of that activity that asks for
     * FeedViewModel gets this same instance; it is created on first access, and requireActivity
     * throws if the fragment is not attached then.
     */
    private val viewModelLazy by lazy {
        ViewModelProvider(requireActivity()).get(FeedViewModel::class.java)
    }

    private var _binding: BzFragmentFeedAdTabBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; any access outside that window throws
     * from the !!.
     */
    private val binding: BzFragmentFeedAdTabBinding
        get() = _binding!!
    private val viewModel: FeedViewModel
        get() {
            return viewModelLazy
        }

    private var feedConfig: FeedConfig? = null
    private var scrollListener: FeedFragment.FeedScrollListener? = null
    private var privacyPolicyListener: FeedFragment.FeedPrivacyPolicyListener? = null
    private var layoutManager: FeedLinearLayoutManager? = null

    private var adapterManager: FeedAdapterManager? = null
    private var feedAdViewModel: FeedAdViewModel? = null
    private var viewModelFactory: ViewModelProvider.Factory? = null

    /**
     * Assigned only by initErrorViewHolder, which skips assignment when there is no activity;
     * onTabSelected reads it, so it must have run first.
     */
    private lateinit var errorViewHolder: FeedErrorViewHolder

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = BzFragmentFeedAdTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun init(
        feedConfig: FeedConfig?,
        feedScrollListener: FeedFragment.FeedScrollListener?,
        feedPrivacyPolicyListener: FeedFragment.FeedPrivacyPolicyListener?,
        feedViewModelFactory: FeedViewModelFactory,
        sessionId: String?,
    ) {
        // Nothing is stored in this case, so a later onViewCreated also skips setup because
        // feedConfig is still null.
        if (activity == null || feedConfig == null) {
            return
        }

        this.feedConfig = feedConfig
        viewModelFactory = feedViewModelFactory
        scrollListener = feedScrollListener
        this.privacyPolicyListener = feedPrivacyPolicyListener
        this.sessionId = sessionId
        // Completes setup now if the view already exists; otherwise onViewCreated completes it.
        initViewModelAndViews()
    }

    override fun onResume() {
        super.onResume()
        feedAdViewModel?.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is kept in adapterManager across view recreation, so it is detached here to
        // stop it referencing the destroyed RecyclerView.
        binding.feedListView.adapter = null
        _binding = null
    }

    override fun refresh() {
        feedConfig?.let { feedConfig ->
            if (!isAdded) {
                // This return sits inside an inline let, so it leaves refresh entirely and
                // load(true) is skipped too; with a null feedConfig, load(true) still runs.
                return
            }
            val context = context ?: return
            adapterManager?.refresh(
                context,
                feedConfig,
            )
        }
        feedAdViewModel?.load(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModelAndViews()
        scrollListener?.let {
            setFeedScrollListener(it)
        }
        // The tag comes from the fragment arguments and is null when they are absent.
        binding.tabContainer.tag = arguments?.getString(CONTAINER_TAG)
    }

    override fun setFeedScrollListener(feedScrollListener: FeedFragment.FeedScrollListener) {
        scrollListener = feedScrollListener
        // Touches binding, so this call also needs a live view.
        setupRecyclerView()
    }

    override fun notifyAppBarOffsetChanged() {
        // Makes item decorations such as PrivacyPolicyItemDecoration recompute their offsets after
        // the app bar moves.
        binding.feedListView.invalidateItemDecorations()
    }

    override fun onParticipated(nativeAd: NativeAd) {
        super.onParticipated(nativeAd)
        feedAdViewModel?.updateTotalReward()
    }

    override fun onTabSelected() {
        if (errorViewHolder is RetryFeedErrorViewHolder) {
            (errorViewHolder as RetryFeedErrorViewHolder).onTabSelected()
        }
        feedAdViewModel?.onTabSelected()
    }

    override fun onClicked(nativeAd: NativeAd) {
        super.onClicked(nativeAd)

        nativeAd.ad.creative?.let {
            // Only video creatives scroll the list; for other clicks nothing past the super call
            // happens.
            if (it !is CreativeVideo) {
                return
            }
            val position = feedAdViewModel?.getItemPosition(nativeAd) ?: -1
            // -1 covers both a missing view model and an ad the view model cannot place.
            if (position == -1) {
                return
            }
            binding.feedListView.smoothScrollToPosition(position)
        }
    }

    fun refreshDailyReward() {
        // Passes this tab's current ad error type, or null when there is no view model or no
        // error.
        viewModel.dailyRewardForFeedViewModel().refresh(feedAdViewModel?.error?.value?.adErrorType)
    }

    private fun setupRecyclerView() {
        binding.feedListView.apply {
            overScrollMode = View.OVER_SCROLL_NEVER
            clipToPadding = false
            layoutManager?.scrollToPosition(0)
        }
    }

    private fun setupFeedList(feedConfig: FeedConfig) {
        binding.feedListView.adapter = adapterManager?.listAdapter
        layoutManager = FeedLinearLayoutManager(context)
        binding.feedListView.layoutManager = layoutManager
        // Runs once per view, because initViewModelAndViews returns early once the list has an
        // adapter, so the decoration and scroll listener are not added twice.
        binding.feedListView.addItemDecoration(PrivacyPolicyItemDecoration())
        binding.feedListView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // RecyclerView also calls onScrolled with zero deltas after a layout, and those
                // calls must not trigger auto-load.
                if (dx != 0 || dy != 0) {
                    autoLoadIfNeeded()
                }
                // After onDestroyView, viewLifecycleOwner would throw, so callbacks that arrive
                // late stop here.
                if (view == null) return

                if (this@FeedTabAdFragment.viewLifecycleOwner.lifecycle.currentState.isAtLeast(
                        Lifecycle.State.RESUMED,
                    )
                ) {
                    // Errors from the listener or from computing the offsets are logged and not
                    // rethrown into the scroll callback.
                    try {
                        scrollListener?.onScroll(
                            layoutManager?.calculatedVerticalScrollOffset ?: 0,
                            binding.feedListView.computeVerticalScrollRange(),
                        )
                    } catch (e: Exception) {
                        BuzzLog.e(TAG, "onScrolled: ${e.message}")
                    }
                }
            }
        })
    }

    private fun onFeedDestroyed() {
        viewModel.onFeedFragmentDestroyed()
    }

    private fun moveToNextTab() {
        viewModel.setTabIndex(tabIndex + 1)
    }

    private fun showPrivacyPolicy() {
        privacyPolicyListener?.showConsentUI()
    }

    private fun initViewModelAndViews() {
        // Both init() and onViewCreated call this, so setup runs only once feedConfig and the view
        // both exist, whichever arrives last. Once the current view's list has an adapter, later
        // calls return early.
        if (feedConfig == null || view == null ||
            (feedAdViewModel != null && binding.feedListView.adapter != null)
        ) {
            return
        }
        // Scoped to the fragment rather than its view, so a recreated view gets the same view
        // model back; setup then reruns because the new list has no adapter yet.
        feedAdViewModel =
            ViewModelProvider(
                this,
                viewModelFactory ?: return,
            ).get(FeedAdViewModel::class.java).apply {
                setTabIndex(this@FeedTabAdFragment.tabIndex)
                setSessionId(this@FeedTabAdFragment.sessionId)
            }
        // The observers are bound to viewLifecycleOwner, so each new view registers them again and
        // they are removed when that view is destroyed.
        observeFeedListItems()
        observeLoadingAndSdkChanges()
        observeCurrentFilter()
        observeFeedAllocatable()
        tryInitViews()
    }

    private fun observeFeedAllocatable() {
        viewModel.isFeedAllocatable().observe(viewLifecycleOwner) {
            feedAdViewModel?.setFeedAllocatable(it)
        }
    }

    private fun tryInitViews() {
        if (!isAdded) {
            return
        }
        val feedConfig = feedConfig ?: return
        val context = context ?: return
        val viewModel = feedAdViewModel ?: return

        // Must come before the FeedAdapterManager, which is given errorViewHolder.
        initErrorViewHolder()

        adapterManager =
            FeedAdapterManager(
                context,
                viewLifecycleOwner,
                viewModel.sessionId.value,
                feedConfig,
                viewModel,
                this,
                object : FeedAdapterManager.FilterEventListener {
                    override fun onClicked(filter: FeedFilter) {
                        viewModel.trackFilterClickEvent(filter)
                    }
                },
                object : FeedAdapterManager.UiChangedListener {
                    override fun onUiChanged() {
                        // Setting the adapter again makes the list show the manager's current
                        // adapter after its UI changes.
                        updateAdapter()
                    }
                },
                errorViewHolder,
            )

        setupFeedList(feedConfig)
    }

    private fun initErrorViewHolder() {
        if (activity == null) {
            return
        }

        // A holder built from the config takes precedence. In the default holder, the first lambda
        // reports whether a next tab exists, the second sends the show event for refresh actions,
        // and the third sends the click event and then dispatches the action.
        errorViewHolder = feedConfig?.buildFeedErrorViewHolder()
            ?: RetryFeedErrorViewHolder(
                { viewModel.hasNextTab(tabIndex) },
                { action ->
                    if (action.isRefreshActionForBi()) {
                        viewModel.sendReloadButtonShowReloadButtonShowEvent()
                    }
                },
                { action ->
                    if (action.isRefreshActionForBi()) {
                        viewModel.sendReloadButtonClickReloadOnErrorEvent()
                    }
                    handleErrorAction(action)
                },
            )

        if (errorViewHolder is RetryFeedErrorViewHolder) {
            // Added to the fragment lifecycle, which outlives the view, so each view setup that
            // builds a new retry holder adds another observer.
            lifecycle.addObserver(errorViewHolder as RetryFeedErrorViewHolder)
        }
    }

    private fun handleErrorAction(errorAction: RetryFeedErrorViewModel.DefaultFeedErrorAction) {
        // For example, RETRY_LOAD_AD raises the retry count and reloads, NO_BUTTON reloads without
        // raising it, and any action not listed does nothing.
        if (errorAction == RetryFeedErrorViewModel.DefaultFeedErrorAction.TERMINATE_FEED) {
            onFeedDestroyed()
        } else if (errorAction == RetryFeedErrorViewModel.DefaultFeedErrorAction.MOVE_NEXT_TAB) {
            moveToNextTab()
        } else if (errorAction == RetryFeedErrorViewModel.DefaultFeedErrorAction.RETRY_LOAD_AD) {
            reloadAd(increaseRetryCount = true)
        } else if (errorAction == RetryFeedErrorViewModel.DefaultFeedErrorAction.SHOW_PRIVACY_POLICY_BOTTOM_SHEET) {
            showPrivacyPolicy()
        } else if (errorAction == RetryFeedErrorViewModel.DefaultFeedErrorAction.NO_BUTTON) {
            reloadAd(increaseRetryCount = false)
        } else {
            // do nothing
        }
    }

    private fun reloadAd(increaseRetryCount: Boolean) {
        if (increaseRetryCount) {
            feedAdViewModel?.increaseRetryCount()
        }
        feedAdViewModel?.load(false)
        // Reattaching the adapter makes the RecyclerView lay its items out again after the reload
        // request.
        updateAdapter()
    }

    private fun updateAdapter() {
        binding.feedListView.adapter = adapterManager?.listAdapter
    }

    private fun hideLoadingView() {
        binding.feedLoadingView.visibility = View.GONE
    }

    private fun observeFeedListItems() {
        feedAdViewModel?.feedListItems?.observe(viewLifecycleOwner) {
            // Runs on every emission that has items, so daily reward init can be called more than
            // once.
            if (hasFeedItems()) {
                viewModel
                    .dailyRewardForFeedViewModel()
                    .init(feedAdViewModel?.error?.value?.adErrorType)
            }
            // When items are not yet available, the visibility set by the loading observer stays
            // as it is.
            if (feedAdViewModel?.itemsAvailable() == true) {
                hideLoadingView()
            }
            adapterManager?.listAdapter?.submitList(it)
        }
    }

    private fun hasFeedItems(): Boolean {
        return !feedAdViewModel?.feedListItems?.value.isNullOrEmpty()
    }

    private fun observeLoadingAndSdkChanges() {
        feedAdViewModel?.loading?.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                loadingListeners.forEach { it.onLoadingStarted() }
            } else {
                loadingListeners.forEach { it.onLoadingFinished() }
            }
            updateLoadingVisibility()
        }
        feedAdViewModel?.changedSdkItemIndex?.observe(viewLifecycleOwner) {
            // Posted so the change notification runs after the RecyclerView's current layout or
            // scroll pass; isAdded guards against the fragment detaching before it runs.
            binding.feedListView.post {
                if (isAdded) {
                    adapterManager?.listAdapter?.notifyItemChanged(it)
                }
            }
        }
    }

    private fun autoLoadIfNeeded() {
        // Falls back to position 0 when no layout manager exists.
        val lastVisibleItemPosition = layoutManager?.findLastVisibleItemPosition() ?: 0
        feedAdViewModel?.run {
            if (shouldAutoLoad(lastVisibleItemPosition)) {
                load(false)
                trackAutoLoadingEvent()
            }
        }
    }

    private fun observeCurrentFilter() {
        feedAdViewModel?.currentFilter?.observe(viewLifecycleOwner) {
            // When filter changed, always load without increasing retry count
            reloadAd(increaseRetryCount = false)
        }
    }

    private fun updateLoadingVisibility() {
        // A null loading value counts as not loading, so the loading view is hidden.
        val isLoading = feedAdViewModel?.loading?.value == true
        binding.feedLoadingView.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    companion object {
        private const val TAG = "FeedTabAdFragment"
        /**
         * Key of the fragment argument that holds the tag for tabContainer.
         */
        private const val CONTAINER_TAG = "com.zenvitec.buzzad.benefit.presentation.feed.tab.CONTAINER_TAG"
    }
}
