/*
 * Turns a tab's FeedListItem list into rows. Ad items inflate an ad layout, which the SDK's
 * NativeAdViewBinder binds, and the tab fragment is registered for each ad's events. Every other
 * item becomes a frame holding the single error view taken from the error view holder. The init
 * block observes the ad view model's error, pushes its type and the view model's retry count into
 * that holder, and then tells the UI listener. Callers feed rows through listAdapter.submitList,
 * and refresh empties the list.
 */
package com.zenvitec.buzzad.benefit.presentation.feed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem
import com.zenvitec.buzzad.benefit.presentation.feed.error.FeedErrorViewHolder
import com.zenvitec.buzzad.benefit.presentation.feed.filter.FeedFilter
import com.zenvitec.buzzad.benefit.presentation.feed.tab.FeedTabFragment
import com.zenvitec.buzzad.benefit.presentation.feed.viewmodel.FeedAdViewModel
import com.zenvitec.buzzad.benefit.presentation.media.DefaultCtaView
import com.zenvitec.buzzad.benefit.presentation.media.MediaView
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdView
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdViewBinder

/**
 * The rows of a feed tab: its ads, bound by the SDK's binder with their events going to the tab, or the
 * tab's error view, kept up to date with the tab's error and retry count.
 */
class FeedAdapterManager(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    sessionId: String?,
    feedConfig: FeedConfig,
    private val feedAdViewModel: FeedAdViewModel,
    private val tabFragment: FeedTabFragment,
    private val filterEventListener: FilterEventListener,
    private val uiChangedListener: UiChangedListener,
    private val errorViewHolder: FeedErrorViewHolder,
) {
    interface FilterEventListener {
        fun onClicked(filter: FeedFilter)
    }

    interface UiChangedListener {
        fun onUiChanged()
    }

    /**
     * One error view is made per manager and reused for every error row, so onCreateViewHolder
     * moves it instead of inflating a new one.
     */
    private val errorView = errorViewHolder.getErrorView(tabFragment.requireActivity())

    val listAdapter = object : ListAdapter<FeedListItem, RecyclerView.ViewHolder>(DIFF) {
        // Only Ad items get the AD type; Error and FeedDynamicBanner both map to ERROR and so show
        // the error view.
        override fun getItemViewType(position: Int): Int = if (getItem(position) is FeedListItem.Ad) AD else ERROR

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = if (viewType == AD) {
                LayoutInflater.from(parent.context).inflate(R.layout.bz_view_feed_ad, parent, false)
            } else {
                (errorView.parent as? ViewGroup)?.removeView(errorView)
                FrameLayout(parent.context).apply { addView(errorView) }
            }
            // Holders keep no state of their own; binding reads everything from the item view by
            // id.
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Error and banner rows need no binding here: their content is the shared error view,
            // which the observer in init updates.
            val item = getItem(position) as? FeedListItem.Ad ?: return
            val view = holder.itemView
            // The cast needs the root of bz_view_feed_ad to be a NativeAdView, else it throws
            // ClassCastException; both the whole row and its CTA view are click targets.
            NativeAdViewBinder.Builder(view as NativeAdView, view.findViewById<MediaView>(R.id.mediaView))
                .titleTextView(view.findViewById(R.id.textTitle))
                .descriptionTextView(view.findViewById(R.id.textDescription))
                .iconImageView(view.findViewById(R.id.imageIcon))
                .ctaView(view.findViewById<DefaultCtaView>(R.id.ctaView))
                .addClickableView(view)
                .addClickableView(view.findViewById(R.id.ctaView))
                .build()
                .bind(item.nativeAd)
            // From here on the tab fragment receives this ad's events.
            item.nativeAd.addNativeAdEventListener(tabFragment)
        }
    }

    init {
        feedAdViewModel.error.observe(lifecycleOwner) { error ->
            error ?: return@observe
            errorViewHolder.updateErrorView(error.adErrorType)
            errorViewHolder.updateErrorView(error.adErrorType, feedAdViewModel.retryCount)
            // Called after both holder updates, so the listener runs once the holder has the error
            // type and the retry count.
            uiChangedListener.onUiChanged()
        }
    }

    /** Drops the rows until the tab's next load. */
    fun refresh(context: Context, feedConfig: FeedConfig) {
        // Submitting null clears every row through ListAdapter's differ; rows come back only with
        // a later submitList.
        listAdapter.submitList(null)
    }

    companion object {
        private const val AD = 0
        private const val ERROR = 1

        private val DIFF = object : DiffUtil.ItemCallback<FeedListItem>() {
            // Items match by equality alone: Ad is a data class compared by its nativeAd, while
            // Error and FeedDynamicBanner are objects and match only themselves.
            override fun areItemsTheSame(oldItem: FeedListItem, newItem: FeedListItem) = oldItem == newItem

            override fun areContentsTheSame(oldItem: FeedListItem, newItem: FeedListItem) = oldItem == newItem
        }
    }
}
