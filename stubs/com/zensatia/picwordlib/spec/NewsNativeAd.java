/*
 * Stand-in for the news tile's native ad (an ad network's view; no ad service is reached here). It loads
 * nothing: it reports itself at once to the callback as not loaded (state 0), so NewsAdManager keeps no ad.
 */
package com.zensatia.picwordlib.spec;

import android.content.Context;
import android.widget.FrameLayout;

import app.core.common.net.ResultCallback;

public class NewsNativeAd extends FrameLayout {

    public NewsNativeAd(Context context, ResultCallback<NewsNativeAd> callback) {
        super(context);
        callback.onResult(this);
    }

    /** 1 when an ad is loaded; never here. */
    public int getState() {
        return 0;
    }

    public void destroy() {
    }
}
