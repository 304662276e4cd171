/*
 * Robolectric tests for when the lock screen appears: setup resets a static time guard in
 * WakeupReceiver and creates the running ScreenOnMonitor, then each test sends screen, phone-state
 * or call broadcasts and checks which activity start follows. send delivers a broadcast, drains
 * the main looper and returns the next started activity or null, so each check reads exactly one
 * queued start. Stored times such as LAST_WAKEUP_TIME and LAST_PHONECALL_TIME are moved back by
 * hand to stand for elapsed minutes. Tests that expect a direct LockActivity start grant overlay
 * permission through ShadowSettings; without it the lock goes through a full-screen notification.
 */
package com.zensatia.picwordlib.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.zensatia.lib.utils.Utils;
import com.zensatia.picwordlib.R;
import com.zensatia.picwordlib.activities.LockActivity;
import com.zensatia.picwordlib.service.ScreenOnMonitor;
import com.zensatia.picwordlib.views.LockerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;

import java.lang.reflect.Field;

/** The lock screen: screen broadcasts reach WakeupReceiver through the running ScreenOnMonitor. */
@RunWith(RobolectricTestRunner.class)
public class LockScreenTest {

    private Application app;

    @Before
    public void startMonitor() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        // with location granted the weather refresh skips the IP lookup
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The 2 s screen-on guard is static and would outlive the previous test.
        Field present = WakeupReceiver.class.getDeclaredField("s_latest_present");
        present.setAccessible(true);
        // With 0 the last screen-on looks decades old, so the first screen event of the test is
        // not held back.
        present.setLong(null, 0L);
        // The Application started the service; create it as Android would.
        Intent started = shadowOf(app).getNextStartedService();
        // create runs onCreate, which per the class comment sets up the receivers the broadcasts
        // reach.
        Robolectric.buildService(ScreenOnMonitor.class, started).create();
    }

    private Intent send(Intent intent) {
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
        // null when the broadcast started no activity.
        return shadowOf(app).getNextStartedActivity();
    }

    private Intent screen(String action) {
        return send(new Intent(action));
    }

    private Intent phoneState(String state) {
        // The state travels as EXTRA_STATE, as in the system's phone-state broadcast.
        return send(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, state));
    }

    private static void assertLock(Intent started) {
        assertNotNull("no lock screen", started);
        assertEquals(LockActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void screenOnAfterScreenOffAndLockIntervalStartsLockActivity() {
        // pref_lock "1" goes with the ten-minute interval that lockIntervalHoldsTheLockScreenBack
        // measures.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("pref_lock", "1").commit();
        // Overlay permission is not granted, so screen off starts no activity directly.
        assertNull(screen(Intent.ACTION_SCREEN_OFF));
        // ten minutes pass
        Utils.setLongPref(app, "LAST_WAKEUP_TIME", Utils.getLongPref(app, "LAST_WAKEUP_TIME", 0L) - 10 * 60 * 1000 - 1);

        // The stored wakeup now lies 10 minutes and 1 ms back, just past the interval, so screen
        // on launches the lock.
        Intent started = screen(Intent.ACTION_SCREEN_ON);
        assertLock(started);
        // Screen-on launches carry SCREEN_ON true; the notification route sets it false.
        assertTrue(started.getBooleanExtra("SCREEN_ON", false));
        LockActivity lock = Robolectric.buildActivity(LockActivity.class, started).setup().get();
        // Reading the word view after setup shows the activity filled its layout.
        assertEquals("雨", ((TextView) lock.findViewById(R.id.word)).getText().toString());
    }

    @Test
    public void noLockScreenDuringACall() {
        ShadowSettings.setCanDrawOverlays(true);
        assertNull(phoneState(TelephonyManager.EXTRA_STATE_RINGING));
        // While the phone rings, screen on is held back.
        assertNull(screen(Intent.ACTION_SCREEN_ON));

        assertNull(phoneState(TelephonyManager.EXTRA_STATE_IDLE));
        // Once the call state is idle again, screen off launches the lock.
        assertLock(screen(Intent.ACTION_SCREEN_OFF));

        assertNull(send(new Intent(Intent.ACTION_NEW_OUTGOING_CALL)));
        // After an outgoing call broadcast, screen off is held back.
        assertNull(screen(Intent.ACTION_SCREEN_OFF));
    }

    @Test
    public void lockIntervalHoldsTheLockScreenBack() {
        ShadowSettings.setCanDrawOverlays(true);
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("pref_lock", "1").commit();
        assertLock(screen(Intent.ACTION_SCREEN_OFF));
        // The launch just made recorded its time, which the following steps move back.
        long launched = Utils.getLongPref(app, "LAST_WAKEUP_TIME", 0L);
        // An immediate second screen off falls inside the interval.
        assertNull(screen(Intent.ACTION_SCREEN_OFF));
        // 9 minutes back is still inside the ten-minute interval.
        Utils.setLongPref(app, "LAST_WAKEUP_TIME", launched - 9 * 60 * 1000);
        assertNull(screen(Intent.ACTION_SCREEN_OFF));
        // 10 minutes and 1 ms back is past it, so the lock is shown again.
        Utils.setLongPref(app, "LAST_WAKEUP_TIME", launched - 10 * 60 * 1000 - 1);
        assertLock(screen(Intent.ACTION_SCREEN_OFF));
    }

    @Test
    public void aCallHoldsTheLockScreenBackForFiveMinutes() {
        ShadowSettings.setCanDrawOverlays(true);
        long now = System.currentTimeMillis();
        // A call 4 minutes ago is within five minutes, so nothing starts.
        Utils.setLongPref(app, "LAST_PHONECALL_TIME", now - 4 * 60 * 1000);
        assertNull(screen(Intent.ACTION_SCREEN_OFF));
        // 5 minutes and 1 s ago is past the limit.
        Utils.setLongPref(app, "LAST_PHONECALL_TIME", now - 5 * 60 * 1000 - 1000);
        assertLock(screen(Intent.ACTION_SCREEN_OFF));
    }

    @Test
    public void callStateHidesTheLockerViewAndHoldsTheLockScreenBack() {
        ShadowSettings.setCanDrawOverlays(true);
        LockerView view = new LockerView(app);
        TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);

        // The new LockerView follows the call state: off hook hides it.
        shadowOf(tm).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, view.getVisibility());
        assertNull(screen(Intent.ACTION_SCREEN_OFF));

        // Back to idle it shows again and screen off may launch the lock.
        shadowOf(tm).setCallState(TelephonyManager.CALL_STATE_IDLE);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, view.getVisibility());
        assertLock(screen(Intent.ACTION_SCREEN_OFF));
        view.dismiss();
    }

    @Test
    public void screenOffWithoutOverlayPermissionGoesThroughTheFullScreenNotification() {
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNull(screen(Intent.ACTION_SCREEN_OFF));
        // The notification is looked up by the id 0x1001 used here for the lock.
        Notification lock = shadowOf(nm).getNotification(0x1001);
        assertNotNull(lock);
        Intent target = shadowOf(lock.fullScreenIntent).getSavedIntent();
        assertEquals(LockActivity.class.getName(), target.getComponent().getClassName());
        // The default true makes a missing extra fail as well.
        assertFalse(target.getBooleanExtra("SCREEN_ON", true));

        // use_fsi_lock off in the app configuration: no lock screen at all
        nm.cancelAll();
        // Configuration JSON keyed by package name, with use_fsi_lock false for this app.
        Utils.setStringPref(app, "APP_CONF_KEY", "{\"" + app.getPackageName() + "\":{\"use_fsi_lock\":false}}");
        assertNull(screen(Intent.ACTION_SCREEN_OFF));
        // After cancelAll, a null here shows no new lock notification was posted.
        assertNull(shadowOf(nm).getNotification(0x1001));

        ShadowSettings.setCanDrawOverlays(true);
        // With overlay permission the direct launch still works while use_fsi_lock is off.
        assertLock(screen(Intent.ACTION_SCREEN_OFF));
    }
}
