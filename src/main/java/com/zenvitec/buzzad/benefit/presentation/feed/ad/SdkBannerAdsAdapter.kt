/*
 * Shows one SDK-provided banner ad per feed row and reports whether it loaded. The adapter's own
 * onBindViewHolder overload is the entry point: it copies sessionId and launcher onto the holder,
 * then either collapses the row when no provider is given or calls bindBannerView. The holder
 * inflates the banner layout, hands a view binder and event listener to SdkBannerProvider, and
 * stays hidden until onAdLoaded expands it, fades it in and resumes the provider. clear() is the
 * shared teardown, run before each bind, on load failure and when RecyclerView recycles the row.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.ad

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView

import com.zenvitec.adnadloader.AdnBannerViewBinder
import com.zenvitec.adnadloader.SdkBannerProvider
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.presentation.Launcher
import com.zenvitec.buzzad.benefit.presentation.common.CampaignInteractor
import com.zenvitec.buzzad.benefit.presentation.common.ImpressionTracker
import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd

import io.reactivex.disposables.CompositeDisposable

class SdkBannerAdsAdapter : RecyclerView.Adapter<SdkBannerAdsAdapter.ViewHolder>() {

    private val disposables = CompositeDisposable()
    var sessionId: String? = null
    var launcher: Launcher? = null

    private fun resetHolder(holder: ViewHolder) {
        holder.hideItemView()
        holder.clear()
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // Disposing is final for a CompositeDisposable; anything added to it afterwards is
        // disposed at once.
        disposables.dispose()
        super.onDetachedFromRecyclerView(recyclerView)
    }

    override fun getItemCount(): Int {
        return 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // not implemented
    }

    /**
     * Binds a given ad to a holder outside the position-based path; sessionId and launcher are
     * copied first because createInteractor reads them from the holder during bindBannerView.
     */
    fun onBindViewHolder(
        holder: ViewHolder,
        nativeAd: NativeAd,
        bannerProvider: SdkBannerProvider?,
        listener: SdkBannerRequestListener?,
    ) {
        holder.sessionId = sessionId
        holder.launcher = launcher
        // No provider means no banner: the row collapses to zero size and the listener gets
        // onError, never onSuccess.
        if (bannerProvider == null) {
            resetHolder(holder)
            listener?.onError()
            return
        }
        holder.bindBannerView(nativeAd, bannerProvider, listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    /**
     * Releases the provider, media views and impression tracker so a reused row does not keep the
     * previous banner alive.
     */
    override fun onViewRecycled(holder: ViewHolder) {
        holder.clear()
        super.onViewRecycled(holder)
    }

    class ViewHolder private constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * One spacing value used on all four sides while a banner is shown; hideItemView sets the
         * margins back to zero.
         */
        private val margin = itemView.context.resources.getDimensionPixelSize(R.dimen.bzv_space_16)
        private var interactor: CampaignInteractor? = null
        private var impressionTracker: ImpressionTracker? = null
        private var bannerProvider: SdkBannerProvider? = null

        var sessionId: String? = null
        var launcher: Launcher? = null

        /**
         * The views are looked up in the bz_view_feed_adn_banner content inflated into the
         * container, so these ids must exist in that layout.
         */
        private fun createBannerBinder(
            bannerContainer: FrameLayout,
            listener: SdkBannerProvider.BannerAdEventListener,
        ): AdnBannerViewBinder = AdnBannerViewBinder.Builder(
            bannerContainer,
            bannerContainer.findViewById<ViewGroup>(R.id.mediaViewContainer),
        )
            .setTitleTextView(bannerContainer.findViewById<TextView>(R.id.textTitle))
            .setBodyTextView(bannerContainer.findViewById<TextView>(R.id.textDescription))
            .setIconView(bannerContainer.findViewById<ImageView>(R.id.imageIcon))
            .setCtaView(bannerContainer.findViewById<TextView>(R.id.ctaTextView))
            .setBannerAdEventListener(listener)
            .build()

        /**
         * Reads sessionId and launcher as they are at call time; a null launcher falls back to the
         * one held by BuzzAdBenefitBase.
         */
        private fun createInteractor() {
            interactor = CampaignInteractor(
                itemView.context,
                sessionId,
                BuzzAdBenefitBase.getInstance().core.campaignEventDispatcher,
                launcher ?: BuzzAdBenefitBase.getInstance().launcher,
            )
        }

        private fun expandItemView() {
            itemView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                setMargins(margin, margin, margin, margin)
            }
            itemView.visibility = View.VISIBLE
        }

        fun bindBannerView(
            nativeAd: NativeAd,
            bannerProvider: SdkBannerProvider,
            listener: SdkBannerRequestListener?,
        ) {
            val itemView = itemView as FrameLayout
            // Releases the previous provider and tracker before this row takes a new banner.
            clear()
            // Old content goes before the new layout is attached; inflate with a root attaches to
            // that root and returns it, so contentView is this same item view.
            itemView.removeAllViews()
            val contentView = LayoutInflater.from(itemView.context)
                .inflate(R.layout.bz_view_feed_adn_banner, itemView)
            createInteractor()
            // The row stays collapsed while the SDK loads, so a failed or slow request leaves no
            // empty gap in the feed.
            hideItemView()

            // Stored before bind so that showWithAnimation and clear act on this provider when its
            // callbacks run.
            this.bannerProvider = bannerProvider
            bannerProvider.bind(
                contentView.context,
                createBannerBinder(
                    itemView,
                    object : SdkBannerProvider.BannerAdEventListener {
                        override fun onAdClicked() {
                            interactor?.callClickBeacons(nativeAd.ad.clickBeacons)
                        }

                        override fun onAdLoaded() {
                            // The callback checks isImpressed on the NativeAd, so each ad sends
                            // its impression URLs once even if it is loaded again or bound to
                            // another row.
                            impressionTracker = ImpressionTracker(itemView, 0.5f) {
                                if (!nativeAd.isImpressed) {
                                    nativeAd.markAsImpressed()
                                    interactor?.impress(nativeAd.ad.impressionUrls)
                                }
                            }
                            showWithAnimation()
                            listener?.onSuccess()
                        }

                        override fun onAdFailed(throwable: Throwable) {
                            hideItemView()
                            clear()
                            listener?.onError()
                        }
                    },
                )
            )
        }

        /**
         * Each step is null-checked or resets a field to null, so calling it twice only empties
         * the media container again.
         */
        fun clear() {
            bannerProvider?.onPause()
            bannerProvider = null
            // The safe cast skips this step when no mediaViewContainer is found in the row.
            itemView.findViewById<View>(R.id.mediaViewContainer)
                .let { it as? ViewGroup }
                ?.removeAllViews()
            interactor = null
            impressionTracker?.destroy()
            impressionTracker = null
        }

        /**
         * Zero height, zero margins and GONE together make the row take no space; RecyclerView row
         * params extend MarginLayoutParams, so the cast in updateLayoutParams holds.
         */
        fun hideItemView() {
            itemView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                height = 0
                setMargins(0, 0, 0, 0)
            }
            itemView.visibility = View.GONE
        }

        private fun showWithAnimation() {
            expandItemView()
            val animation =
                AnimationUtils.loadAnimation(itemView.context, R.anim.zenvitec_fade_in_short)
            (itemView as FrameLayout).apply {
                startAnimation(animation)
            }
            bannerProvider?.onResume()
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                return ViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.bz_view_feed_banner, parent, false),
                )
            }
        }
    }

    /**
     * Reports the outcome of one bind: onSuccess after the banner loads, onError when no provider
     * is given or loading fails.
     */
    interface SdkBannerRequestListener {
        fun onSuccess()

        fun onError()
    }

    companion object {}
}
