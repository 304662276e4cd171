/*
 * Robolectric tests for each path that gets ScreenOnMonitor started again: the boot broadcast, the
 * watchdog alarm, a power-connected broadcast and a WorkManager job queued on screen off. Setup
 * creates the monitor from the service start already queued when the test begins, so each test
 * starts with it running and destroys it before checking a path. assertMonitorStarted reads the
 * next queued service start from the shadow application, so each assertion consumes one start and
 * expects it to name ScreenOnMonitor.
 */
package com.zensatia.picwordlib.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.zensatia.picwordlib.activities.ServiceLauncherActivity;
import com.zensatia.picwordlib.service.ScreenOnMonitor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;

/** Keep-alive: what starts ScreenOnMonitor again after boot, from the watchdog alarm and on charging. */
@RunWith(RobolectricTestRunner.class)
public class KeepAliveTest {

    private Application app;
    /**
     * Tests call destroy on this controller so that the monitor is no longer running before a
     * restart path is checked.
     */
    private ServiceController<ScreenOnMonitor> monitor;

    @Before
    public void startMonitor() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        // with location granted the weather refresh skips the IP lookup
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // as on a device, the app's process has its package's name (WorkManager runs work only there)
        app.getApplicationInfo().processName = app.getPackageName();
        // Static, registered once per process; the previous test's process is gone.
        Field charge = ScreenOnMonitor.class.getDeclaredField("s_chargeReceiver");
        // setAccessible lets reflection write the field even if it is not public; the null target
        // works because the field is static.
        charge.setAccessible(true);
        charge.set(null, null);
        // Consuming the queued start here means any later start that assertMonitorStarted sees was
        // made by the path under test; create runs onCreate only.
        monitor = Robolectric.buildService(ScreenOnMonitor.class, shadowOf(app).getNextStartedService()).create();
    }

    private void assertMonitorStarted() {
        // If nothing was started this is null and getComponent throws, which fails the test.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(ScreenOnMonitor.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void bootStartsTheService() {
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // sendBroadcast only queues delivery; idling the main looper runs the receivers.
        shadowOf(Looper.getMainLooper()).idle();
        assertMonitorStarted();
    }

    @Test
    public void watchdogAlarmStartsTheServiceWhenItIsNotRunning() throws Exception {
        AlarmManager am = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // The watchdog alarm is expected to be the first one pending after setup.
        ShadowAlarmManager.ScheduledAlarm check = shadowOf(am).getNextScheduledAlarm();
        assertEquals(AlarmReceiverForServiceCheck.class.getName(),
                shadowOf(check.operation).getSavedIntent().getComponent().getClassName());
        // Integer division by 3 600 000 ms per hour truncates, so a 15-hour delay read a few
        // milliseconds late gives 14.99 and becomes 14; both values are accepted.
        long hours = (check.getTriggerAtMs() - System.currentTimeMillis()) / 3600000;
        assertTrue(hours == 14 || hours == 15);

        monitor.destroy();
        // send fires the PendingIntent at once without moving the clock.
        check.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        // the check fires BootUpReceiver at once and schedules itself again
        ShadowAlarmManager.ScheduledAlarm boot = shadowOf(am).getNextScheduledAlarm();
        assertEquals(BootUpReceiver.class.getName(), shadowOf(boot.operation).getSavedIntent().getComponent().getClassName());
        // getNextScheduledAlarm removes the alarm it returns, so this second call yields the
        // rescheduled check that was queued after the boot alarm.
        assertEquals(AlarmReceiverForServiceCheck.class.getName(),
                shadowOf(shadowOf(am).getNextScheduledAlarm().operation).getSavedIntent().getComponent().getClassName());
        // Firing the boot alarm runs BootUpReceiver as the boot broadcast would.
        boot.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertMonitorStarted();
    }

    @Test
    public void chargingStartsTheServiceOnlyWhenItIsNotRunning() {
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, ScreenOnMonitor.class);
        ActivityManager activityManager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        // The shadow ActivityManager lists the monitor as running, so the power receiver should
        // see no need to act.
        shadowOf(activityManager).setServices(Collections.singletonList(running));
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        // idleFor also advances the clock three seconds, so tasks posted with a delay up to that
        // run too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(app).getNextStartedActivity());

        monitor.destroy();
        // With the list empty the receiver now finds the monitor not running.
        shadowOf(activityManager).setServices(Collections.emptyList());
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent launcher = shadowOf(app).getNextStartedActivity();
        assertEquals(ServiceLauncherActivity.class.getName(), launcher.getComponent().getClassName());
        // The restart goes through ServiceLauncherActivity; only creating it produces the service
        // start checked next.
        Robolectric.buildActivity(ServiceLauncherActivity.class, launcher).create();
        assertMonitorStarted();
    }

    @Test
    public void screenOffQueuesTheWorkerThatStartsTheServiceWhileCharging() throws Exception {
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        // Drops one activity start that screen off may have launched; its value is not checked.
        shadowOf(app).getNextStartedActivity();
        // get blocks on the future; the first work with this tag is taken.
        WorkInfo work = WorkManager.getInstance(app).getWorkInfosByTag("CHARGE_WORKER_TAG").get().get(0);
        assertEquals(WorkInfo.State.ENQUEUED, work.getState());

        monitor.destroy();
        // the device starts charging; WorkManager runs the worker on its own threads
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING));
        app.sendBroadcast(new Intent(BatteryManager.ACTION_CHARGING));
        // Polls at most 100 times 50 ms, about five seconds, idling the main looper each round so
        // work the worker posts there runs; it stops early once the work is finished.
        for (int i = 0; i < 100 && !WorkManager.getInstance(app).getWorkInfoById(work.getId()).get().getState().isFinished(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertMonitorStarted();
    }
}
