/*
 * Base for a page of the feed; subclasses load and show its ads and implement setup, refresh,
 * scroll handling and tab selection. The page reads its index from its arguments and holds a
 * session id, loading listeners and an event tracker that its owner sets. It receives the events
 * of its ads and passes each one to the single listener its owner sets. Until that listener is
 * set, every ad event is dropped.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.tab

import androidx.fragment.app.Fragment
import com.zenvitec.buzzad.benefit.presentation.bi.FeedEventTracker
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.feed.FeedFragment
import com.zenvitec.buzzad.benefit.presentation.feed.FeedViewModelFactory
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdEventListener
import com.zenvitec.buzzad.benefit.presentation.reward.RewardResult

/**
 * A page of the feed (its index is the TAB_INDEX argument). The events of the ads it shows go on to the
 * feed's listener.
 */
abstract class FeedTabFragment : Fragment(), NativeAdEventListener {

    /**
     * Callbacks for when a page's load starts and ends; pages notify them through
     * loadingListeners, which the owner fills.
     */
    interface LoadingListener {
        fun onLoadingStarted()

        fun onLoadingFinished()
    }

    var sessionId: String? = null
    val loadingListeners = mutableListOf<LoadingListener>()
    private var nativeAdEventListener: NativeAdEventListener? = null
    var eventTracker: FeedEventTracker? = null

    /**
     * 0 when the fragment has no arguments or the TAB_INDEX key is missing, since Bundle.getInt
     * defaults to 0.
     */
    val tabIndex: Int
        get() = arguments?.getInt(TAB_INDEX) ?: 0

    abstract fun init(
        feedConfig: FeedConfig?,
        feedScrollListener: FeedFragment.FeedScrollListener?,
        feedPrivacyPolicyListener: FeedFragment.FeedPrivacyPolicyListener?,
        feedViewModelFactory: FeedViewModelFactory,
        sessionId: String?,
    )

    abstract fun refresh()

    abstract fun setFeedScrollListener(feedScrollListener: FeedFragment.FeedScrollListener)

    abstract fun notifyAppBarOffsetChanged()

    abstract fun onTabSelected()

    /**
     * Only one listener is kept, so a later call replaces the earlier one.
     */
    fun setOnNativeAdEventListener(listener: NativeAdEventListener) {
        nativeAdEventListener = listener
    }

    override fun onImpressed(nativeAd: NativeAd) {
        nativeAdEventListener?.onImpressed(nativeAd)
    }

    override fun onClicked(nativeAd: NativeAd) {
        nativeAdEventListener?.onClicked(nativeAd)
    }

    override fun onParticipated(nativeAd: NativeAd) {
        nativeAdEventListener?.onParticipated(nativeAd)
    }

    override fun onRewardRequested(nativeAd: NativeAd) {
        nativeAdEventListener?.onRewardRequested(nativeAd)
    }

    override fun onRewarded(nativeAd: NativeAd, rewardResult: RewardResult?) {
        nativeAdEventListener?.onRewarded(nativeAd, rewardResult)
    }

    companion object {
        const val TAB_INDEX = "com.zenvitec.buzzad.benefit.presentation.feed.tab.TAB_INDEX"
    }
}
