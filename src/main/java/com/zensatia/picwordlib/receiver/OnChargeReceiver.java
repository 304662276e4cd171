/*
 * Checks whether ScreenOnMonitor is running only after a random delay, and does that check on the
 * main thread.
 */
package com.zensatia.picwordlib.receiver;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.zensatia.lib.utils.DebugLog;
import com.zensatia.picwordlib.activities.ServiceLauncherActivity;
import com.zensatia.picwordlib.service.ScreenOnMonitor;

import java.util.Random;

// On a charging event, starts ServiceLauncherActivity if the ScreenOnMonitor service is not running.
public class OnChargeReceiver extends BroadcastReceiver
{
	@Override
	public void onReceive(final Context context, Intent intent)
	{
		// The work is posted to the main looper, so the service scan and activity start run after
		// onReceive has already returned.
		Handler handler = new Handler(Looper.getMainLooper());
		Runnable r = new Runnable() {
			@Override
			public void run() {
				boolean running = false;
				final ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
				for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
					String className = service.service.getClassName();
					if (ScreenOnMonitor.class.getName().equals(className))
					{
						running = true;
						break;
					}
				}
				
				if (!running)
				{
					DebugLog.log("Start onChargingReceiver");
					
					Intent intent = new Intent(context, ServiceLauncherActivity.class);
					// NEW_TASK is needed because the start comes from a receiver context rather
					// than from an activity.
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					context.startActivity(intent);
				}
			}
		};
    		
		// random delay 
    	int delay = new Random().nextInt(3000);
    	// nextInt(3000) yields 0 to 2999 ms.
    	handler.postDelayed(r, delay);
	}
}
