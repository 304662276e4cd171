/*
 * Registers an InAppBillingService object as the store's bound billing service before the app
 * starts. Each test then drives BillingManager against it. StoreDeviceApp clears BillingManager's
 * singleton before the app's own onCreate, so the manager built at start binds to the service of
 * the app made for the current test. idle and queryPurchase pump the main looper between short
 * sleeps so answers from other threads can be delivered. Tests put purchases on
 * StoreDeviceApp.store, then check the codes queryPurchase returns and how many children the main
 * screen's ad container holds.
 */
package app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.test.core.app.ApplicationProvider;

import com.android.vending.billing.InAppBillingService;
import com.zensatia.ads.mediation.AdViewContainer;
import com.zensatia.lib.utils.Utils;
import com.zensatia.picwordlib.activities.MainActivity;
import com.zensatia.picwordlib.activities.StartTest;
import com.zensatia.picwordlib.context.LocalHostsApplication;
import com.zensatia.picwordlib.context.WaPicApplication;
import com.zensatia.wapicjapanese.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReference;

/** The purchase: BillingManager, made at start, talks to the Play billing stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BillingTest.StoreDeviceApp.class)
public class BillingTest {

    /**
     * The product queried in every test; it must also be the first product detail the manager
     * loads.
     */
    static final String SKU = "com.zensatia.wapicjapanese.slideshow";

    /** The app on a device whose store is the billing stand-in. */
    public static class StoreDeviceApp extends LocalHostsApplication {
        /**
         * Static so tests can reach the service object of the app made for them; each onCreate
         * replaces it.
         */
        static InAppBillingService store;

        @Override
        public void onCreate() {
            store = new InAppBillingService();
            // A component in the store's package, so a bind intent aimed at that package resolves
            // to it.
            ComponentName play = new ComponentName("com.android.vending", InAppBillingService.class.getName());
            shadowOf(getPackageManager()).addServiceIfNotPresent(play);
            shadowOf(getPackageManager()).addIntentFilterForService(play, new IntentFilter("com.android.vending.billing.InAppBillingService.BIND"));
            // Binding to that component hands back store itself.
            shadowOf(this).setComponentNameAndServiceForBindService(play, store);
            try {
                // a new process: the manager of an earlier test's app is gone
                Field instance = BillingManager.class.getDeclaredField("instance");
                instance.setAccessible(true);
                // Cleared before super.onCreate, so the next getInstance builds a new manager.
                instance.set(null, null);
            } catch (Exception e) {
                // A missing field fails the set-up rather than silently keeping an earlier
                // manager.
                throw new RuntimeException(e);
            }
            // Runs last, so the app's start-up binding already finds the registered service.
            super.onCreate();
        }
    }

    /**
     * Twenty rounds of a 20 ms sleep and a looper drain, about 400 ms in all, so results posted
     * from other threads get run.
     */
    static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static int queryPurchase() throws InterruptedException {
        WaPicApplication app = ApplicationProvider.getApplicationContext();
        // AtomicReference, because the callback may set the result from a thread other than the
        // one polling it.
        AtomicReference<Integer> result = new AtomicReference<>();
        BillingManager.getInstance(app).queryPurchase(SKU, result::set);
        // Up to 25 idle rounds, about 10 s of sleeps, stopping as soon as the callback has set a
        // value.
        for (int i = 0; i < 25 && result.get() == null; i++) {
            idle();
        }
        assertNotNull("queryPurchase never called back", result.get());
        return result.get();
    }

    /** Starts the app from its launcher, lets billing answer, and returns the main screen's ad slot. */
    private static AdViewContainer mainScreenAds() throws InterruptedException {
        Utils.setIntPref(ApplicationProvider.getApplicationContext(), "USAGE_VERSION", 1);
        // runSplash returns the intent the splash starts next, and MainActivity is built from it.
        Intent next = StartTest.runSplash();
        idle();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main.findViewById(R.id.ads);
    }

    @Test
    public void atStartTheStoreAnswersAndTheProductIsNotOwned() throws Exception {
        WaPicApplication app = ApplicationProvider.getApplicationContext();
        // on from an earlier start, when it was owned
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("pref_profeature", true).commit();
        // Even with pref_profeature stored as true, a store that owns nothing leaves one ad view
        // on the main screen.
        assertEquals(1, mainScreenAds().getChildCount());
        assertEquals(SKU, BillingManager.getInstance(app).getProductDetails().get(0).getProductId());
        assertEquals(1003, queryPurchase());
    }

    @Test
    public void anOwnedPurchaseTakesTheAdOffTheMainScreen() throws Exception {
        WaPicApplication app = ApplicationProvider.getApplicationContext();
        // Set before the app's screens start, so the start-up query already sees the purchase and
        // the ad container stays empty.
        StoreDeviceApp.store.setPurchase(app.getPackageName(), SKU, true);
        assertEquals(0, mainScreenAds().getChildCount());
    }

    @Test
    public void purchaseFlowEndsUnpaid() throws Exception {
        // Lets the start-up binding finish before the purchase flow is launched.
        idle();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int flow = BillingManager.getInstance(activity.getApplication()).launchPurchaseFlow(activity, SKU);
        assertEquals(1004, flow);
        assertEquals(1003, queryPurchase());
    }

    @Test
    public void unacknowledgedPurchaseCountsOnlyForSevenDays() throws Exception {
        idle();
        WaPicApplication app = ApplicationProvider.getApplicationContext();
        StoreDeviceApp.store.setPurchase(app.getPackageName(), SKU, false);
        // Reset because the purchase was set after start-up, so the next query reflects it.
        BillingManager.getInstance(app).resetBillingResult();
        assertEquals(1001, queryPurchase());
        // The time stored under SKU decides the answer: 6 days back is 518,400,000 ms and still
        // gives 1001, while 7 days back is 604,800,000 ms and gives 1003, so the cutoff lies
        // between the two.
        Utils.setLongPref(app, SKU, System.currentTimeMillis() - 6 * 24 * 3600 * 1000L);
        assertEquals(1001, queryPurchase());
        Utils.setLongPref(app, SKU, System.currentTimeMillis() - 7 * 24 * 3600 * 1000L);
        assertEquals(1003, queryPurchase());
    }

    @Test
    public void acknowledgedPurchaseIsOwned() throws Exception {
        idle();
        WaPicApplication app = ApplicationProvider.getApplicationContext();
        StoreDeviceApp.store.setPurchase(app.getPackageName(), SKU, true);
        BillingManager.getInstance(app).resetBillingResult();
        // With the purchase acknowledged, 1001 comes back without any time stored under SKU.
        assertEquals(1001, queryPurchase());
    }
}
