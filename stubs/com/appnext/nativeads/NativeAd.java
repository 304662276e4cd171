// Stand-in for the Appnext SDK (com.appnext, not served): loadAd answers on the main thread with a
// plain placeholder ad or no fill (Appnext.fill); clicks on the registered views reach the listener.
package com.appnext.nativeads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.appnext.base.Appnext;
import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.AppnextError;

import java.util.List;

public class NativeAd {
    private final String placementId;
    private NativeAdListener listener;
    private boolean loaded;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    /**
     * Ignores the request and asks no server, where the Appnext SDK fetches an ad over the
     * network.
     */
    public void loadAd(NativeAdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            loaded = Appnext.fill;
            if (loaded) {
                listener.onAdLoaded(this, AppnextAdCreativeType.STATIC_ONLY);
            } else {
                listener.onError(this, new AppnextError(AppnextError.NO_ADS));
            }
        });
    }

    public String getIconURL() {
        return loaded ? "placeholder:icon" : null;
    }

    public String getAdTitle() {
        return loaded ? "Appnext ad" : null;
    }

    public String getAdDescription() {
        return loaded ? placementId : null;
    }

    public String getStoreRating() {
        return loaded ? "4.0" : null;
    }

    /**
     * Ignores url and paints flat green, where the SDK loads the image at url into the view.
     */
    public void downloadAndDisplayImage(Context context, ImageView view, String url) {
        view.setImageDrawable(new android.graphics.drawable.ColorDrawable(Color.rgb(0x4C, 0xAF, 0x50)));
    }

    public void setNativeAdView(NativeAdView view) {
    }

    public void registerClickableViews(List<View> views) {
        for (View view : views) {
            view.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAdClicked(this);
                }
            });
        }
    }

    public void destroy() {
        listener = null;
    }
}
