/*
 * Sets LAST_PHONECALL_TIME to the current time on every broadcast, so the wakeup guard starts its
 * five-minute window.
 */
package com.zensatia.picwordlib.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zensatia.lib.utils.Utils;

public class OutGoingCallReceiver extends BroadcastReceiver
{
	@Override
	public void onReceive(Context context, Intent intent)
	{
		long timeMS = System.currentTimeMillis();
		
		Utils.setLongPref(context, "LAST_PHONECALL_TIME", timeMS);
	}
}
