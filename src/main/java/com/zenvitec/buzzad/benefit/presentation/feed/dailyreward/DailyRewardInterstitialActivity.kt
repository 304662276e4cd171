/*
 * Shows the native ad held in DailyRewardForFeedViewModel.interstitialAd full screen, with a
 * banner for the placement passed in the intent. The activity finishes at once when no ad is held.
 * The file also defines the banner load extension that the daily reward pages use, which hides the
 * banner when loading fails.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.dailyreward

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.BzvActivityFeedDailyRewardInterstitialBinding
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdViewBinder
import com.zenvitec.buzzbanner.AdError
import com.zenvitec.buzzbanner.BuzzBannerConfig
import com.zenvitec.buzzbanner.BuzzBannerView
import com.zenvitec.buzzbanner.BuzzBannerViewListener

/** The ad shown full screen after the daily reward's detail page: the ad the feed loaded, and a banner. */
class DailyRewardInterstitialActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Returns right after finish and before setContentView, so nothing is shown when the ad is
        // null.
        val nativeAd = DailyRewardForFeedViewModel.interstitialAd ?: return finish()
        val binding = BzvActivityFeedDailyRewardInterstitialBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Only the CTA view is clickable here, whereas in the feed rows the whole row is.
        NativeAdViewBinder.Builder(binding.nativeAdView, binding.adMediaView)
            .titleTextView(binding.adTitleText)
            .descriptionTextView(binding.adDescriptionText)
            .iconImageView(binding.adIconImage)
            .ctaView(binding.adCtaView)
            .addClickableView(binding.adCtaView)
            .build()
            .bind(nativeAd)
        binding.buzzBannerView.load(intent.getStringExtra(DailyRewardForFeedFragment.KEY_BANNER_PLACEMENT_ID))
        binding.closeButton.setOnClickListener { finish() }
    }

    companion object {
        /**
         * Puts the banner id under KEY_BANNER_PLACEMENT_ID, the extra that onCreate reads back for
         * the banner.
         */
        fun getIntent(context: Context, bannerId: String): Intent =
            Intent(context, DailyRewardInterstitialActivity::class.java)
                .putExtra(DailyRewardForFeedFragment.KEY_BANNER_PLACEMENT_ID, bannerId)
    }
}

/** Shows the banner of the placement, or nothing where it has no ad. */
internal fun BuzzBannerView.load(placementId: String?) {
    setBuzzBannerConfig(BuzzBannerConfig.Builder().placementId(placementId).build())
    setBuzzBannerViewListener(object : BuzzBannerViewListener {
        override fun onClicked() {}

        override fun onFailed(adError: AdError) {
            // A failed load hides the view, so it leaves no empty space; a later successful load
            // shows it again.
            visibility = View.GONE
        }

        override fun onLoaded() {
            visibility = View.VISIBLE
        }
    })
    // The banner's onResume is called here, right after its config and listener are set, rather
    // than from the host's lifecycle.
    onResume()
}
