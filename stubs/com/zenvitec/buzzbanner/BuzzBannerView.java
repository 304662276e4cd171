// Stand-in for the reward-ad SDK's banner (com.zenvitec.buzzbanner, missing from the tree): a banner asks no
// server; on resume with a placement it shows a plain placeholder banner naming the placement (or fails with no
// ad when none is set); a click on it is told to the listener.
package com.zenvitec.buzzbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class BuzzBannerView extends TextView {
    private BuzzBannerConfig config;
    private BuzzBannerViewListener listener;

    public BuzzBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setOnClickListener(v -> {
            if (listener != null) {
                listener.onClicked();
            }
        });
    }

    public void setBuzzBannerConfig(BuzzBannerConfig config) {
        this.config = config;
    }

    public void setBuzzBannerViewListener(BuzzBannerViewListener listener) {
        this.listener = listener;
    }

    public void onResume() {
        if (config == null || listener == null) {
            return;
        }
        if (config.placementId == null || config.placementId.isEmpty()) {
            listener.onFailed(new AdError(true));
        } else {
            setText("Banner " + config.placementId);
            setBackgroundColor(0xFFFFE0B2);
            listener.onLoaded();
        }
    }

    public void onPause() {
    }

    public void onDestroy() {
        listener = null;
    }
}
