/*
 * WorkManager job that checks whether ScreenOnMonitor is running and starts it if not, as a
 * foreground service on Android 8+. It reports success in both cases, so WorkManager never retries
 * it.
 */
package com.zensatia.picwordlib.service;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class ScreenOnMonitorServiceWorker extends Worker {
    public ScreenOnMonitorServiceWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        Context context = getApplicationContext();

        /**
         * foreground 실행 중인지 체크
         */
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // On Android 8+ this call returns only the caller's own services, which is enough to find
        // ScreenOnMonitor.
        for( ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if( ScreenOnMonitor.class.getName().equals(service.service.getClassName()) ) {
                return Result.success();
            }
        }

        /**
         * foreground 실행
         */
        if( context != null ) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // A service started this way must call startForeground soon after it starts;
                // ScreenOnMonitor does this in onCreate through start.
                context.startForegroundService(new Intent(context, ScreenOnMonitor.class));
            } else {
                context.startService(new Intent(context, ScreenOnMonitor.class));
            }
        }

        // Indicates whether the work finished successfully with the given
        // output data.
        return Result.success();
    }
}
