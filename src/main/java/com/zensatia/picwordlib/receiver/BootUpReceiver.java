/*
 * Starts the ScreenOnMonitor service for any broadcast, whatever its action.
 */
package com.zensatia.picwordlib.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.zensatia.picwordlib.service.ScreenOnMonitor;

/**
 * Starts ScreenOnMonitor on boot, and when AlarmReceiverForServiceCheck finds it not running.
 */
public class BootUpReceiver extends BroadcastReceiver
{
	@Override
	public void onReceive(Context context, Intent intent)
	{
		Intent serviceIntent = new Intent(context, ScreenOnMonitor.class);
		try {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				// From Android O on, services must be started with startForegroundService; a
				// failure is only printed, so the broadcast never crashes.
				context.startForegroundService(serviceIntent);
			} else {
				context.startService(serviceIntent);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
