/*
 * Adapts an Amazon banner to AdMob's custom-event banner flow. The base class parses the server
 * parameter and then calls load, which reads app.id and app.test, picks an Amazon size from the
 * requested AdMob size, builds an AdLayout and starts a load. Amazon listener callbacks are
 * forwarded to AdMob through the base class notify methods, and the AdLayout itself is passed on
 * as the loaded view. The view lives in adView until onDestroy releases it.
 */
package com.zensatia.admob.mediation;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdLayout;
import com.amazon.device.ads.AdListener;
import com.amazon.device.ads.AdProperties;
import com.amazon.device.ads.AdRegistration;
import com.google.android.gms.ads.AdSize;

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

        // A missing app.id key comes back as null from getExtraValue, so an absent key and an
        // empty one both fail here with the default code before any view is built.
        if (TextUtils.isEmpty(appKey) == true)
        {
            notifyAdFailed();
            return;
        }

        // Only the exact lowercase text "true" turns on SDK logging and test ads; any other value,
        // including null, turns both off.
        if ("true".equals(testMode))
        {
            AdRegistration.enableLogging(true);
            AdRegistration.enableTesting(true);
        }
        else
        {
            AdRegistration.enableLogging(false);
            AdRegistration.enableTesting(false);
        }

        AdSize adSize = getAdSize();
        com.amazon.device.ads.AdSize adsize;
        // Only medium rectangle and standard banner map to fixed sizes; any other AdMob size falls
        // back to SIZE_AUTO.
        if (adSize.equals(AdSize.MEDIUM_RECTANGLE)) {
            adsize = com.amazon.device.ads.AdSize.SIZE_300x250;
        } else if (adSize.equals(AdSize.BANNER)) {
            adsize = com.amazon.device.ads.AdSize.SIZE_320x50;
        } else  {
            adsize = com.amazon.device.ads.AdSize.SIZE_AUTO;
        }

        // Create the ad, set the listener, and load the ad.
        adView = new AdLayout(ctx, adsize);
        adView.r();
        adView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Create the ad listener
        adView.setListener(new AdListener() {

            @Override
            public void onAdLoaded(Ad ad, AdProperties p) {
                debug(TAG, "onAdLoaded()");
                notifyAdLoaded(adView);
            }

            @Override
            public void onAdFailedToLoad(Ad ad, AdError error) {
                debug(TAG, "onAdFailedToLoad() error: " + error.getMessage());
                notifyAdFailed();
            }

            @Override
            public void onAdExpanded(Ad ad) {
            }

            @Override
            public void onAdCollapsed(Ad ad) {
            }

            @Override
            public void onAdDismissed(Ad ad) {
                notifyAdClosed();
            }
        });

        // A failure to set the key is only printed, and the load below still runs.
        try {
            AdRegistration.setAppKey(appKey);
        } catch (Exception e) {
            e.printStackTrace();
        }

        adView.loadAd(); // Call load without any specific ad target parameters
    }

    @Override
    public void onDestroy() {
        debug(TAG, "onDestroy()");

        // Nulling adView makes a repeated onDestroy do nothing.
        if (null != adView) {
            adView.destroy();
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
