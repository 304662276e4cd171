/*
 * Checks the ad slot on the app's screens, using the ad SDKs' static fill flags to decide which
 * networks answer. AdScreen builds the slot on a bare activity. Tests read the container's single
 * child to see which adapter won. Turning networks off one by one follows the fallback from
 * AdMixer to Appnext to ZenvitecRAdView to ZenvitecAdView. Clicks are confirmed through
 * BaseAdView's log lines, and the pro setting and lifecycle are checked for emptying the slot.
 */
package com.zensatia.lib.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.admixer.ads.AdMixer;
import com.appnext.base.Appnext;
import com.zenvitec.baro.common.AdLoader;
import com.zenvitec.baro.ui.BuzzWebActivity;
import com.zenvitec.buzzad.benefit.presentation.nativead.BuzzAdNative;
import com.zensatia.ads.mediation.AdViewContainer;
import com.zensatia.ads.mediation.adapter.AdMixerAdView;
import com.zensatia.ads.mediation.adapter.AppnextAdView;
import com.zensatia.ads.mediation.adapter.BaseAdView;
import com.zensatia.ads.mediation.adapter.ZenvitecAdView;
import com.zensatia.ads.mediation.adapter.ZenvitecRAdView;
import com.zensatia.picwordlib.activities.DicActivity;
import com.zensatia.picwordlib.activities.MainActivity;
import com.zensatia.picwordlib.activities.WebDicActivity;
import com.zensatia.picwordlib.settings.AppSettings;
import com.zensatia.wapicjapanese.R;
import com.zensatia.wordquiz.activities.QuizMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.List;

/** The ad slot of the app's screens: the slot of ads.json in the `ads` view. */
@RunWith(RobolectricTestRunner.class)
public class AdSlotTest {

    /** A screen of just the ads view, which sets the slot at its start. */
    public static class AdScreen extends AdLibAppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The container gets the ads id and becomes the content view before setAdsContainer is
            // handed that id, so the lookup by id can find it.
            super.onCreate(savedInstanceState);
            AdViewContainer ads = new AdViewContainer(this);
            ads.setId(R.id.ads);
            setContentView(ads);
            initAdPlatforms(this);
            setAdsContainer(R.id.ads);
        }
    }

    @Before
    public void setUp() {
        // The fill flags and settings are static and outlive a test, so all are reset; otherwise a
        // flag turned off in one test would change the next test's winner.
        AdMixer.fill = true;
        Appnext.fill = true;
        AdLoader.fill = true;
        BuzzAdNative.fill = true;
        AppSettings.proFeature = false;
        AppSettings.adTest = false;
    }

    private static ActivityController<AdScreen> start() {
        ActivityController<AdScreen> controller = Robolectric.buildActivity(AdScreen.class).setup();
        // Runs the posted ad-load callbacks, so the adapter view is attached before the test
        // looks.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static AdViewContainer ads(ActivityController<AdScreen> controller) {
        return controller.get().findViewById(R.id.ads);
    }

    /**
     * Requires exactly one child, so a leftover or missing adapter view fails here rather than at
     * the cast.
     */
    private static BaseAdView shown(ActivityController<AdScreen> controller) {
        AdViewContainer ads = ads(controller);
        assertEquals(1, ads.getChildCount());
        return (BaseAdView) ads.getChildAt(0);
    }

    @Test
    public void slotLoadsFirstNetworkIntoAdsView() {
        ActivityController<AdScreen> controller = start();
        BaseAdView adView = shown(controller);
        assertTrue(adView instanceof AdMixerAdView);
        assertEquals("AdMixer ad", ((TextView) adView.getChildAt(0)).getText().toString());
        // The inventory property comes back as a string, here the slot's margin, expected to be
        // 60.
        assertEquals(60, Integer.parseInt(controller.get().getInventoryProperty("margin")));
    }

    @Test
    public void theAppsScreensLoadTheirSlotAndNoneWithProOn() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The quiz button's started intent is captured and used to build QuizMainActivity, so that
        // screen starts from a real intent.
        main.findViewById(R.id.btn_quiz).performClick();
        List<Activity> screens = Arrays.asList(main,
                Robolectric.buildActivity(QuizMainActivity.class, shadowOf(main).getNextStartedActivity()).setup().get(),
                Robolectric.buildActivity(DicActivity.class, new Intent().putExtra("DIC_WORD", "rain")).setup().get(),
                Robolectric.buildActivity(WebDicActivity.class, new Intent().putExtra("DIC_URL", "http://127.0.0.1:9/")).setup().get());
        // A single idle after all four screens are built runs every screen's ad load.
        shadowOf(Looper.getMainLooper()).idle();
        for (Activity screen : screens) {
            AdViewContainer ads = screen.findViewById(R.id.ads);
            assertTrue(screen + " shows its slot", ads.getChildAt(0) instanceof AdMixerAdView);
        }

        // Only the preference is written here; the empty slot of the newly built MainActivity
        // shows that the screen reads pref_profeature on creation.
        PreferenceManager.getDefaultSharedPreferences(main).edit().putBoolean("pref_profeature", true).commit();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ((AdViewContainer) main.findViewById(R.id.ads)).getChildCount());
    }

    @Test
    public void noFillHandsSlotOnToNextNetwork() {
        // Each step turns one more network off and builds a fresh screen; flags set earlier stay
        // off, so the order of these steps matters.
        AdMixer.fill = false;
        ActivityController<AdScreen> controller = start();
        BaseAdView adView = shown(controller);
        assertTrue(adView instanceof AppnextAdView);
        View banner = adView.getChildAt(0);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals("Appnext ad", ((TextView) banner.findViewById(R.id.na_title)).getText().toString());

        Appnext.fill = false;
        assertTrue(shown(start()) instanceof ZenvitecRAdView);

        BuzzAdNative.fill = false;
        adView = shown(start());
        assertTrue(adView instanceof ZenvitecAdView);
        // The native view has to be visible, not merely present.
        assertEquals(View.VISIBLE, adView.findViewById(R.id.nativeAdView).getVisibility());
        assertEquals("Zenvitec ad", ((TextView) adView.findViewById(R.id.na_title)).getText().toString());
    }

    @Test
    public void clickOnShownAdReachesAdaptersClickPath() {
        ActivityController<AdScreen> controller = start();
        // performClick returns true only when a click listener was set and ran.
        assertTrue(shown(controller).getChildAt(0).performClick());
        assertTrue(ShadowLog.getLogsForTag("BaseAdView").stream()
                .anyMatch(log -> log.msg.equals("AdMixerAdView clicked")));
    }

    @Test
    public void clickOnZenvitecAdOpensItsLandingPageInTheApp() {
        // With these three flags off, ZenvitecAdView is the adapter left, so its install button is
        // the one clicked.
        AdMixer.fill = false;
        Appnext.fill = false;
        BuzzAdNative.fill = false;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.findViewById(R.id.ads).findViewById(R.id.install).performClick());
        assertTrue(ShadowLog.getLogsForTag("BaseAdView").stream()
                .anyMatch(log -> log.msg.equals("ZenvitecAdView clicked")));

        // The landing page opens in the app's BuzzWebActivity; building it from the captured
        // intent shows which URL its WebView loads.
        Intent landing = shadowOf(main).getNextStartedActivity();
        assertEquals(BuzzWebActivity.class.getName(), landing.getComponent().getClassName());
        BuzzWebActivity web = Robolectric.buildActivity(BuzzWebActivity.class, landing).setup().get();
        assertEquals("http://localhost/landing/YOUR_ZENVITEC_PLACEMENT_ID",
                shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void rewardedAdShowsItsCtaAndAClickOnItGivesTheReward() {
        // BuzzAdNative stays on, so ZenvitecRAdView wins the slot.
        AdMixer.fill = false;
        Appnext.fill = false;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View adView = ((AdViewContainer) main.findViewById(R.id.ads)).getChildAt(0);
        assertTrue(adView instanceof ZenvitecRAdView);
        assertEquals("Zenvitec reward ad", ((TextView) adView.findViewById(R.id.textTitle)).getText().toString());
        TextView cta = adView.findViewById(R.id.ctaView);
        assertTrue(cta.isShown());
        assertEquals("포인트 받기", cta.getText().toString());
        assertEquals(View.VISIBLE, adView.findViewById(R.id.native_to_feed_layout).getVisibility());

        // After the click, the log carries the reward as digits and the CTA text changes.
        assertTrue(cta.performClick());
        assertTrue(ShadowLog.getLogsForTag("BaseAdView").stream()
                .anyMatch(log -> log.msg.matches("ZenvitecRAdView rewarded: \\d+")));
        assertEquals("적립 완료", cta.getText().toString());
    }

    @Test
    public void proFeatureKeepsAdsViewEmpty() {
        // Set on AppSettings directly, unlike the preference path used earlier.
        AppSettings.proFeature = true;
        assertEquals(0, ((AdViewContainer) Robolectric.buildActivity(QuizMainActivity.class).setup().get().findViewById(R.id.ads)).getChildCount());

        // turned on while the screen was away: on return the slot is torn down
        AppSettings.proFeature = false;
        ActivityController<QuizMainActivity> controller = Robolectric.buildActivity(QuizMainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        AdViewContainer ads = controller.get().findViewById(R.id.ads);
        assertEquals(1, ads.getChildCount());
        // Pro is switched on while the screen is up; the pause and resume then remove the existing
        // ad view, so the flag is checked again on resume.
        AppSettings.proFeature = true;
        controller.pause().resume();
        assertEquals(0, ads.getChildCount());
    }

    @Test
    public void destroyingActivityDestroysItsAdViews() {
        ActivityController<AdScreen> controller = start();
        BaseAdView adView = shown(controller);
        // Runs the full lifecycle to destroy; both the container and the adapter view end up
        // empty, so the adapter clears its own children too.
        controller.pause().stop().destroy();
        assertEquals(0, ads(controller).getChildCount());
        assertEquals(0, adView.getChildCount());
    }
}
