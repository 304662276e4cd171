// Stand-in for the AdMixer SDK (com.admixer, not served): the banner requests its ad once it is
// attached to a window and answers, on the main thread, with a plain placeholder ad or no fill
// (AdMixer.fill). A click on the placeholder reaches the listener.
package com.admixer.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
    private AdInfo adInfo;
    private AdViewListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdInfo(AdInfo adInfo, Activity activity) {
        this.adInfo = adInfo;
    }

    public void setAlwaysShowAdView(boolean always) {
    }

    public void setAdViewListener(AdViewListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(() -> {
            if (listener == null) {
                return;
            }
            if (!AdMixer.fill) {
                listener.onFailedToReceiveAd(1, "no fill", this);
                return;
            }
            setText("AdMixer ad");
            setGravity(Gravity.CENTER);
            setTextColor(Color.WHITE);
            setBackgroundColor(0xFF3F51B5);
            setMinHeight((int) (50 * getResources().getDisplayMetrics().density));
            setOnClickListener(v -> listener.onClickedAd(adInfo.adSpaceId, this));
            listener.onReceivedAd(adInfo.adSpaceId, this);
        });
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onDestroy() {
        listener = null;
    }
}
