// Stand-in for the ADN ad loader's banner binder (an ad network SDK, not served): the views a banner provider fills
// (in its container, its media in the media container) and the listener it tells of the banner's events.
package com.zenvitec.adnadloader;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public class AdnBannerViewBinder {
    ViewGroup container;
    ViewGroup mediaContainer;
    TextView titleTextView;
    TextView bodyTextView;
    ImageView iconView;
    TextView ctaView;
    SdkBannerProvider.BannerAdEventListener listener;

    public static class Builder {
        private final AdnBannerViewBinder binder = new AdnBannerViewBinder();

        public Builder(ViewGroup container, ViewGroup mediaContainer) {
            binder.container = container;
            binder.mediaContainer = mediaContainer;
        }

        public Builder setTitleTextView(TextView titleTextView) {
            binder.titleTextView = titleTextView;
            return this;
        }

        public Builder setBodyTextView(TextView bodyTextView) {
            binder.bodyTextView = bodyTextView;
            return this;
        }

        public Builder setIconView(ImageView iconView) {
            binder.iconView = iconView;
            return this;
        }

        public Builder setCtaView(TextView ctaView) {
            binder.ctaView = ctaView;
            return this;
        }

        public Builder setBannerAdEventListener(SdkBannerProvider.BannerAdEventListener listener) {
            binder.listener = listener;
            return this;
        }

        public AdnBannerViewBinder build() {
            return binder;
        }
    }
}
