/*
 * Keeps a 15-hour wall-clock alarm aimed back at this receiver. Each time it fires, the receiver
 * checks whether ScreenOnMonitor is among the running services and then re-arms itself. When the
 * service is absent, it posts a second, immediate alarm that broadcasts to BootUpReceiver. The
 * alarm chain therefore keeps running only as long as schedule keeps being called.
 */
package com.zensatia.picwordlib.receiver;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.zensatia.picwordlib.service.ScreenOnMonitor;

import java.util.Calendar;

public class AlarmReceiverForServiceCheck extends BroadcastReceiver
{
	public static void schedule(Context context)
	{
		try 
		{
			// 15 시간 후로 다시 예약 등록을 한다. 
			
			Calendar currDate = Calendar.getInstance();
			currDate.setTimeInMillis(System.currentTimeMillis());
			// Calendar.HOUR adds 15 hours to the current wall-clock time, so a call at 09:00
			// targets 00:00 the next day.
			currDate.add(Calendar.HOUR, 15); 
			
			Intent alarmIntent = new Intent(context, AlarmReceiverForServiceCheck.class);
			AlarmManager alarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
			// Request code 0 and the same explicit intent give the same PendingIntent every time,
			// so each call replaces the pending alarm rather than adding a second one.
			PendingIntent alarmAppDownloadPending = PendingIntent.getBroadcast(context, 0, alarmIntent,
					PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
			alarmMgr.set(AlarmManager.RTC_WAKEUP, currDate.getTimeInMillis(), alarmAppDownloadPending);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onReceive(Context context, Intent intent)
	{
		// The check runs before re-arming. Both calls catch their own exceptions, so a failed
		// check still leads to the next alarm being set.
		onRestartService(context);
		
		// re-schedule next alarm.
		schedule(context);
	}
	
	protected void onRestartService(Context context)
	{
		try {
			boolean running = false;
			final ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
			for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) 
			{
				String className = service.service.getClassName();
				if (ScreenOnMonitor.class.getName().equals(className))
				{
					running = true;
					break;
				}
			}
			if (!running)
			{
				// Using elapsedRealtime() as the trigger time makes the alarm due at once, so
				// BootUpReceiver gets its broadcast almost immediately.
				Intent bootupIntent = new Intent(context, BootUpReceiver.class);
				PendingIntent pi = PendingIntent.getBroadcast(context, 0,
						bootupIntent, PendingIntent.FLAG_MUTABLE);
				
				long when = SystemClock.elapsedRealtime();
				AlarmManager am = (AlarmManager) context
						.getSystemService(Context.ALARM_SERVICE);
				if (am != null)
					am.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, when, pi);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}
