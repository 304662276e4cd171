/*
 * Passes screen-on and screen-off events through a chain of guards before launching LockActivity
 * through LockScreenLauncher. Screen-on events repeated within two seconds are dropped. Alarm,
 * ring or voice-call audio also stops the chain. So do an ongoing call, a call state recorded
 * within five minutes, an unset processed version, or a wakeup inside the lockTime interval. A
 * surviving event first stores LAST_WAKEUP_TIME and then launches. Screen-off events also enqueue
 * a ScreenOnMonitorServiceWorker that waits for charging.
 */
package com.zensatia.picwordlib.receiver;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Build;
import android.preference.PreferenceManager;
import android.telecom.TelecomManager;

import androidx.core.content.ContextCompat;
import androidx.work.Constraints;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.zensatia.lib.utils.Utils;
import com.zensatia.picwordlib.activities.LockActivity;
import com.zensatia.picwordlib.service.LockerViewService;
import com.zensatia.picwordlib.service.ScreenOnMonitorServiceWorker;
import com.zensatia.picwordlib.settings.AppSettings;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Handles screen on/off broadcasts and launches the lock screen.
 **/
public class WakeupReceiver extends BroadcastReceiver {
	private static final String TAG = "WakeupReceiver";

	private static final long USER_PRESENT_GUARD_TIME = 2000;
	private static final long SEC_CAMERA_GUARD_TIME = 2000;

	private LockScreenLauncher m_launcher;

	/**
	 * An instance field, unlike s_latest_present, so it is kept only for the life of this receiver
	 * object.
	 */
	private long s_latest_camera_launched_ts = 0L;

	private boolean isCameraGuardTs()
	{
		// With a timestamp t, this is true until t + 2000 ms.
		return (System.currentTimeMillis() < (s_latest_camera_launched_ts + SEC_CAMERA_GUARD_TIME));
	}

	private static boolean isKeyGuardSecured(Context context)
	{
		KeyguardManager kgm = (KeyguardManager) context
				.getSystemService(Context.KEYGUARD_SERVICE);
		// Below API 23 this always returns false.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
			if (kgm.isKeyguardSecure()) { // PIN, GESTURE ...
				return true;
			}
		}
		return false;
	}

	/**
	 * Calls the hidden static AudioSystem.isStreamActive(stream, 0) by reflection. Any lookup or
	 * invocation failure yields false, so the stream then counts as inactive.
	 */
	public static boolean isStreamActive(int streamType)
	{
		Boolean returnVal = false;
		try {
			// Getting AudioSystem class
			Class<?> audioSystemClazz = Class.forName("android.media.AudioSystem");
			if (audioSystemClazz != null) {
				// Getting method isStreamActive from class android.media.AudioSystem
				Method isStreamActiveMethod = audioSystemClazz.getDeclaredMethod(
								"isStreamActive",
								new Class[] { int.class, int.class });
				if (isStreamActiveMethod != null) {
					// Gettting isStreamActive method result
					returnVal = (Boolean) isStreamActiveMethod.invoke(
									null,
									new Object[] {
											Integer.valueOf(streamType),
											Integer.valueOf(0) });
				}
			}
		} catch (ClassNotFoundException e) {
			// Handling "audioSystemClazz = Class.forName("android.media.AudioSystem")"

			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			// Handling getDeclaredMethod of methodName = "isStreamActive" 

			e.printStackTrace();
		} catch (IllegalAccessException e) {
			// Handling "isStreamActiveMethod.invoke" 

			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			// Handling "isStreamActiveMethod.invoke" 

			e.printStackTrace();
		} catch (InvocationTargetException e) {
			// Handling "isStreamActiveMethod.invoke" 

			e.printStackTrace();
		}

		return returnVal;
	}

	private void onUserPresent(Context context) {
		Intent intent = new Intent(context, LockerViewService.class);
		try {
			context.startService(intent);
		} catch(Exception e) {
			e.printStackTrace();
		}
	}

	private static final String CHARGE_WORKER_TAG = "CHARGE_WORKER_TAG";
	/**
	 * Only on API 26 and up. Cancelling by tag before enqueueing keeps repeated screen-off events
	 * from stacking several pending workers.
	 */
	private void startScreenServiceWorker(Context context) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			Constraints constraints = new Constraints.Builder()
					.setRequiresCharging(true)
					.build();

			WorkManager.getInstance(context).cancelAllWorkByTag(CHARGE_WORKER_TAG);
			WorkManager.getInstance(context).enqueue(new OneTimeWorkRequest.Builder(ScreenOnMonitorServiceWorker.class)
					.setConstraints(constraints)
					.addTag(CHARGE_WORKER_TAG)
					.build());
		}
	}

	/**
	 * Static, so the two-second screen-on window is shared by every instance in the process.
	 */
	private static long s_latest_present = 0;
	
	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent.getAction().equals("com.sec.android.app.camera.ACTION_CAMERA_START"))
		{
			s_latest_camera_launched_ts = System.currentTimeMillis();
		}
		else if (intent.getAction().equals("com.samsung.pen.INSERT"))
		{
			// pen insertion is ignored
			return;
		}
		else if (intent.getAction().equals(Intent.ACTION_SCREEN_ON) ||
				intent.getAction().equals(Intent.ACTION_SCREEN_OFF))
		{
			if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
				// check userPresent TS
				if (System.currentTimeMillis() - s_latest_present < USER_PRESENT_GUARD_TIME) {
					return;
				}
				s_latest_present = System.currentTimeMillis();
			} else if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF))
			{
				startScreenServiceWorker(context);
			}

			// to ignore off, on ringing
			boolean streamAlarm = isStreamActive(AudioManager.STREAM_ALARM);
			boolean streamRing  = isStreamActive(AudioManager.STREAM_RING); 
			boolean streamMusic = isStreamActive(AudioManager.STREAM_MUSIC);
			boolean streamSystem = isStreamActive(AudioManager.STREAM_SYSTEM);
			boolean streamVoiceCall = isStreamActive(AudioManager.STREAM_VOICE_CALL);
			boolean streamDtmf = isStreamActive(AudioManager.STREAM_DTMF);
			boolean streamNoti = isStreamActive(AudioManager.STREAM_NOTIFICATION);

			String slog = "isStreamActive ALARM= " + streamAlarm;
			slog = "isStreamActive RING= " + streamRing;
			slog = "isStreamActive MUSIC= " + streamMusic;
			slog = "isStreamActive SYSTEM= " + streamSystem;
			slog = "isStreamActive VOICE_CALL= " + streamVoiceCall;
			slog = "isStreamActive DTMF= " + streamDtmf;
			slog = "isStreamActive NOTIFICATION= " + streamNoti;

			// Only alarm, ring and voice-call activity abort the launch. The music, system, DTMF
			// and notification results do not affect the decision.
			if (streamAlarm || streamRing || streamVoiceCall)
			{
				return; // noisy playback.
			}
			
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
			
			// load settings.
			AppSettings.loadPreferences(prefs, context); 

			long lastWakeupTS = Utils.getLongPref(context, "LAST_WAKEUP_TIME", 0L);
			long currentTS = System.currentTimeMillis();
			long lastPhoneCallTS = Utils.getLongPref(context, "LAST_PHONECALL_TIME", 0L);
			long phoneCallGuardTime = currentTS - lastPhoneCallTS;
			
			boolean is_inCall = false;
			
			// while using phoneState
			try {
				TelecomManager telecomManager = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
				// Without READ_PHONE_STATE, is_inCall stays false and only the stored call
				// timestamp can suppress the launch.
				if (ContextCompat.checkSelfPermission(context,
						"android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED) 
				{
					is_inCall = telecomManager.isInCall();
				} 
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			// If a call was recorded 180000 ms ago, 180000 < 300000 and the wakeup is ignored. A
			// stored 0 means no call is pending.
			if (is_inCall || (lastPhoneCallTS != 0 && phoneCallGuardTime < 5 * 60 * 1000)) // 5분
			{
				String strLog = "Ignored wakeup from phone call, elapsedFromPhoneCall:" + phoneCallGuardTime;
			}
			else
			{
				int processedVer = Utils.getIntPref(context, "PROCESSED_VERSION_CODE", -1);
				// With no processed version (default -1), the wakeup time is recorded but the lock
				// screen never opens.
				if (processedVer < 0)
				{
					Utils.setLongPref(context, "LAST_WAKEUP_TIME", currentTS);
					return;
				}
				
				// A lockTime of 0 disables this gate. With 60000 and a last wakeup 30 s ago, the
				// event returns without touching LAST_WAKEUP_TIME, so the interval counts from the
				// last wakeup that got past this check.
				if ((AppSettings.lockTime != 0) && (currentTS - lastWakeupTS) < AppSettings.lockTime) {
					return;
				}

				Utils.setLongPref(context, "LAST_WAKEUP_TIME", currentTS);
				LockScreenLauncher.Priority priority = LockScreenLauncher.Priority.HIGH;
				// Inside this branch only SCREEN_ON can match, so screen-on launches at NORMAL
				// priority and screen-off launches at HIGH.
				if(intent.getAction().equals(Intent.ACTION_SCREEN_ON) || intent.getAction().equals(Intent.ACTION_USER_PRESENT)) {
					priority = LockScreenLauncher.Priority.NORMAL;
				}
				LockScreenLauncher.getInstance(context).launch(context, LockActivity.class, priority);
			}
		}
	}
}
