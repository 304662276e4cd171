/*
 * Drives the app's interstitial ad and its Amazon banner adapter through their listener callbacks.
 * Each callback is recorded as a string in events, and the resulting sequence is compared. The
 * interstitial test loads, shows, clicks and dismisses an ad, then sets AdLoader.fill to false to
 * get NOFILL. The banner test feeds AmazonAdMobBanner JSON server parameters, then sets
 * AdLayout.fill to false, and finally passes a parameter that is not JSON.
 */
package com.zensatia.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amazon.device.ads.AdLayout;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;
import com.zensatia.admob.mediation.AmazonAdMobBanner;
import com.zenvitec.baro.BuzzAdError;
import com.zenvitec.baro.common.AdLoader;
import com.zenvitec.baro.interstitialad.InterstitialAd;
import com.zenvitec.baro.interstitialad.InterstitialAdListener;
import com.zenvitec.baro.ui.BuzzWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Ads that no slot of the app loads: the host program makes the calls the app's code expects. */
@RunWith(RobolectricTestRunner.class)
public class HostedAdsTest {
    /**
     * JUnit builds a new test instance for each test method, so every test gets its own activity
     * and an empty events list.
     */
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    final List<String> events = new ArrayList<>();

    InterstitialAd loadInterstitial() {
        InterstitialAd ad = new InterstitialAd(activity);
        ad.setPlacementId("YOUR_ZENVITEC_PLACEMENT_ID");
        ad.setInterstitialAdListener(new InterstitialAdListener() {
            @Override public void onAdLoaded() { events.add("loaded"); }
            @Override public void onError(BuzzAdError error) { events.add(error.name()); }
            @Override public void onAdClicked() { events.add("clicked"); }
            @Override public void onAdDismissed() { events.add("dismissed"); }
            @Override public void onAdImpressed() { events.add("impressed"); }
            @Override public void onAdLeftApplication() { events.add("left"); }
        });
        ad.load();
        // Drains the looper so the load's callbacks have run before show is called.
        shadowOf(Looper.getMainLooper()).idle();
        return ad;
    }

    @Test
    public void baroInterstitialLoadsShowsOpensItsLandingPageAndIsDismissed() {
        loadInterstitial().show();
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        ((ViewGroup) shown.findViewById(android.R.id.content)).getChildAt(0).performClick();
        assertEquals(BuzzWebActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The back press dismisses the dialog; idling afterwards delivers the dismissed callback.
        shown.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("loaded", "impressed", "clicked", "dismissed"), events);

        AdLoader.fill = false;
        events.clear();
        loadInterstitial().show();
        // With fill off, the load reports only NOFILL, and the show that follows adds no event.
        assertEquals(Arrays.asList("NOFILL"), events);
    }

    @Test
    public void amazonCustomEventHandsGmaAPlaceholderBannerOrAFailure() {
        List<View> banners = new ArrayList<>();
        CustomEventBannerListener listener = new CustomEventBannerListener() {
            @Override public void onAdLoaded(View view) { banners.add(view); }
            @Override public void onAdFailedToLoad(int code) { events.add("failed " + code); }
            @Override public void onAdOpened() { events.add("opened"); }
            @Override public void onAdClicked() { events.add("clicked"); }
            @Override public void onAdClosed() { events.add("closed"); }
            @Override public void onAdLeftApplication() { events.add("left"); }
        };
        // A JSON object holding the app.id and app.test keys.
        String serverParameter = "{\"app.id\":\"YOUR_AMAZON_APP_KEY\",\"app.test\":\"true\"}";
        new AmazonAdMobBanner().requestBannerAd(activity, listener, serverParameter, AdSize.BANNER, null, null);
        shadowOf(Looper.getMainLooper()).idle();
        // The loaded banner is an AdLayout whose first child is a TextView reading "Amazon ad".
        assertEquals("Amazon ad", ((TextView) ((AdLayout) banners.get(0)).getChildAt(0)).getText().toString());

        // With fill off, the MEDIUM_RECTANGLE request is reported as failure code 3.
        AdLayout.fill = false;
        new AmazonAdMobBanner().requestBannerAd(activity, listener, serverParameter, AdSize.MEDIUM_RECTANGLE, null, null);
        shadowOf(Looper.getMainLooper()).idle();
        // No idle follows, yet the assertion sees this failure, so a parameter that is not JSON
        // fails with ERROR_CODE_INVALID_REQUEST without the looper running.
        new AmazonAdMobBanner().requestBannerAd(activity, listener, "app.id=YOUR_AMAZON_APP_KEY", AdSize.BANNER, null, null);
        assertEquals(Arrays.asList("failed 3", "failed " + AdRequest.ERROR_CODE_INVALID_REQUEST), events);
        // Only the first request produced a banner; both later requests failed.
        assertEquals(1, banners.size());
    }
}
