/*
 * Keeps LAST_PHONECALL_TIME in step with the call state. It stores the current time while the
 * phone is ringing or off-hook and 0 once it goes idle. WakeupReceiver treats a nonzero value
 * under five minutes old as a reason to skip the lock screen.
 */
package com.zensatia.picwordlib.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.zensatia.lib.utils.Utils;

public class CallReceiver extends BroadcastReceiver
{
	private final static String TAG = "CallReceiver";
	
	@Override
	public void onReceive(Context context, Intent intent)
	{
		long timeMS = System.currentTimeMillis();

		String stateStr = intent.getExtras().getString(TelephonyManager.EXTRA_STATE); // 전화 상태값
		
		if (stateStr.equals(TelephonyManager.EXTRA_STATE_IDLE))
		{
			Utils.setLongPref(context, "LAST_PHONECALL_TIME", 0L); // unset
		}
		else if (stateStr.equals(TelephonyManager.EXTRA_STATE_OFFHOOK))
		{
			Utils.setLongPref(context, "LAST_PHONECALL_TIME", timeMS);
		}
		else if (stateStr.equals(TelephonyManager.EXTRA_STATE_RINGING))
		{
			Utils.setLongPref(context, "LAST_PHONECALL_TIME", timeMS); // set
		}
	}
}
