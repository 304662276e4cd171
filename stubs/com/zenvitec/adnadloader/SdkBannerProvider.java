// Stand-in for the ADN ad loader's banner provider (an ad network SDK, not served), as the feed's banner adapter
// binds a banner through it; nothing in the app makes one.
package com.zenvitec.adnadloader;

import android.content.Context;

public interface SdkBannerProvider {
    void bind(Context context, AdnBannerViewBinder binder);

    void onPause();

    void onResume();

    interface BannerAdEventListener {
        void onAdClicked();

        void onAdLoaded();

        void onAdFailed(Throwable throwable);
    }
}
