// Stand-in for the reward-ad SDK (com.zenvitec.buzzad, missing from the tree): puts an ad's text, placeholder
// images and CTA into the app's views; a click on a clickable view opens the ad's landing page and clicks
// the ad, and the ad counts as impressed once its view is on screen.
package com.zenvitec.buzzad.benefit.presentation.nativead;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvitec.buzzad.benefit.presentation.media.DefaultCtaView;
import com.zenvitec.buzzad.browser.BuzzAdBrowser;
import com.zenvitec.buzzad.benefit.presentation.media.MediaView;

import java.util.ArrayList;
import java.util.List;

public class NativeAdViewBinder {
    private static final int MEDIA_COLOR = 0xFF009688;
    private static final int ICON_COLOR = 0xFFFF7043;

    private final Builder views;

    private NativeAdViewBinder(Builder views) {
        this.views = views;
    }

    public void bind(NativeAd ad) {
        views.title.setText(ad.title);
        views.description.setText(ad.description);
        views.mediaView.setBackgroundColor(MEDIA_COLOR);
        if (views.icon != null) {
            views.icon.setImageDrawable(new ColorDrawable(ICON_COLOR));
        }
        showCta(ad);
        for (View view : views.clickableViews) {
            view.setOnClickListener(v -> {
                BuzzAdBrowser.getInstance(v.getContext()).open(ad.landingUrl);
                ad.click();
                showCta(ad);
            });
        }
        views.adView.post(ad::impress);
    }

    private void showCta(NativeAd ad) {
        views.cta.setCta(ad.isRewardAvailable() ? "+" + ad.reward + " P" : "Rewarded", ad.isRewardAvailable());
    }

    public static class Builder {
        private final NativeAdView adView;
        private final MediaView mediaView;
        private TextView title;
        private TextView description;
        private ImageView icon;
        private DefaultCtaView cta;
        private final List<View> clickableViews = new ArrayList<>();

        public Builder(NativeAdView adView, MediaView mediaView) {
            this.adView = adView;
            this.mediaView = mediaView;
        }

        public Builder titleTextView(TextView title) {
            this.title = title;
            return this;
        }

        public Builder descriptionTextView(TextView description) {
            this.description = description;
            return this;
        }

        public Builder iconImageView(ImageView icon) {
            this.icon = icon;
            return this;
        }

        public Builder ctaView(DefaultCtaView cta) {
            this.cta = cta;
            return this;
        }

        public Builder addClickableView(View view) {
            clickableViews.add(view);
            return this;
        }

        public NativeAdViewBinder build() {
            return new NativeAdViewBinder(this);
        }
    }
}
