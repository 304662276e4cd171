package com.zensatia.admob.mediation;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.amazon.device.ads.AdLayout;
import com.amazon.device.ads.d0;
import com.amazon.device.ads.e_2;
import com.amazon.device.ads.m;
import com.amazon.device.ads.p;
import com.amazon.device.ads.w;
import com.amazon.device.ads.x;
import com.google.android.gms.ads.AdSize;

/**
 * Amazon banner adapter for AdMob custom events. It expects the server label to carry "app.id" and
 * may carry "app.test".
 */
public class AmazonAdMobBanner extends BaseAdMobBanner
{
    private static final String TAG = "AmazonAdMobBanner";

    private AdLayout adView = null;

    @Override
    public void load(Context ctx)
    {
        String appKey = getExtraValue("app.id");
        String testMode = getExtraValue("app.test");
        debug(TAG, "load()");

        // A missing or empty app id fails the request at once, before any SDK call or view
        // creation.
        if (TextUtils.isEmpty(appKey) == true)
        {
            notifyAdFailed();
            return;
        }

        // Only the exact string "true" turns test mode on; a missing or other value turns it off.
        if ("true".equals(testMode))
        {
            x.a(true);
            x.b(true);
        }
        else
        {
            x.a(false);
            x.b(false);
        }

        // Only MEDIUM_RECTANGLE and BANNER have their own mapping; every other AdMob size falls
        // through to the last branch.
        AdSize adSize = getAdSize();
        d0 adsize;
        if (adSize.equals(AdSize.MEDIUM_RECTANGLE)) {
            adsize = d0.k;
        } else if (adSize.equals(AdSize.BANNER)) {
            adsize = d0.j;
        } else  {
            adsize = d0.o;
        }

        // Create the ad, set the listener, and load the ad.
        adView = new AdLayout(ctx, adsize);
        adView.r();
        adView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Create the ad listener
        adView.setListener(new p() {

            @Override
            public void onAdLoaded(e_2 ad, w p) {
                debug(TAG, "onAdLoaded()");
                // The field is reported as the loaded view, so it must still point at this
                // request's layout.
                notifyAdLoaded(adView);
            }

            @Override
            public void onAdFailedToLoad(e_2 ad, m error) {
                debug(TAG, "onAdFailedToLoad() error: " + error.b());
                notifyAdFailed();
            }

            @Override
            public void onAdExpanded(e_2 ad) {
            }

            @Override
            public void onAdCollapsed(e_2 ad) {
            }

            @Override
            public void onAdDismissed(e_2 ad) {
                notifyAdClosed();
            }
        });

        // If this call throws, the error is only printed and the load still goes ahead.
        try {
            x.d(appKey);
        } catch (Exception e) {
            e.printStackTrace();
        }

        adView.J(); // Call load without any specific ad target parameters
    }

    @Override
    public void onDestroy() {
        debug(TAG, "onDestroy()");

        // The null check keeps a second onDestroy, or one before load, from failing.
        if (null != adView) {
            adView.p();
            adView = null;
        }
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }
}
