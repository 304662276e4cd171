/*
 * A brief activity that starts the ScreenOnMonitor service when it is not among the running
 * services, then closes at once, leaving nothing on screen.
 */
package com.zensatia.picwordlib.activities;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.zensatia.lib.utils.DebugLog;
import com.zensatia.picwordlib.service.ScreenOnMonitor;

public class ServiceLauncherActivity extends Activity {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Zero for both animations, so no open transition is shown.
        overridePendingTransition(0, 0);
        try {
            ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);

            DebugLog.log("Start ServiceLauncherActivity for launch service - " + activityManager.getRunningServices(Integer.MAX_VALUE).size());

            boolean running = false;
            for (ActivityManager.RunningServiceInfo runningServiceInfo : activityManager.getRunningServices(Integer.MAX_VALUE)) {
                // A service counts as running when its class name equals ScreenOnMonitor's.
                if (ScreenOnMonitor.class.getName().equals(runningServiceInfo.service.getClassName())) {
                    running = true;
                    break;
                }
            }
            if (!running) {
                // On API 26 and above the service is started as a foreground service.
                if (Build.VERSION.SDK_INT >= 26) {
                    startForegroundService(new Intent(this, ScreenOnMonitor.class));
                } else {
                    startService(new Intent(this, ScreenOnMonitor.class));
                }
            }
        } catch (Exception e) {
            // Any failure is only printed, and finish below still runs.
            e.printStackTrace();
        }
        finish();
    }
}
