// Stand-in for the Amazon Mobile Ads SDK (com.amazon.device.ads, not served): a banner view. loadAd() asks no server: it answers on the main
// thread with a plain placeholder banner of the layout's size, or a failure when fill is off.
package com.amazon.device.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdLayout extends FrameLayout implements Ad {
    public static boolean fill = true;

    private final AdSize adSize;
    private AdListener listener;

    public AdLayout(Context context, AdSize adSize) {
        super(context);
        this.adSize = adSize;
    }

    /** Called by the app's adapter under a name the SDK's documentation does not give; does nothing here. */
    public void r() {
    }

    public void setListener(AdListener listener) {
        this.listener = listener;
    }

    public boolean loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (!fill) {
                listener.onAdFailedToLoad(this, new AdError("no fill"));
                return;
            }
            TextView banner = new TextView(getContext());
            banner.setText("Amazon ad");
            banner.setGravity(Gravity.CENTER);
            banner.setTextColor(Color.BLACK);
            banner.setBackgroundColor(0xFFFF9900);
            float density = getResources().getDisplayMetrics().density;
            addView(banner, new LayoutParams(adSize.width > 0 ? (int) (adSize.width * density) : LayoutParams.MATCH_PARENT,
                    (int) (adSize.height * density), Gravity.CENTER));
            listener.onAdLoaded(this, new AdProperties());
        });
        return true;
    }

    public void destroy() {
        listener = null;
        removeAllViews();
    }
}
