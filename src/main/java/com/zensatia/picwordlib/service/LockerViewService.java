/*
 * Answers device and platform checks for the lock-screen view and launches activities with a
 * shared pre-launch step, while the service itself does nothing when started or bound. The static
 * methods share one piece of state, the lock activity, and setLockActivity dismisses any showing
 * LockerView whenever a non-null activity is registered. Both launch helpers record a timestamp
 * preference when reward events are enabled and add FLAG_ACTIVITY_NO_USER_ACTION before starting
 * the activity.
 */
package com.zensatia.picwordlib.service;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;

import com.zensatia.lib.utils.Utils;
import com.zensatia.picwordlib.views.LockerView;

import java.util.ArrayList;
import java.util.List;

public class LockerViewService extends Service {
    public static final String TAG = "LockerViewService";

    /**
     * Lower-case manufacturer names; a device matches only on an exact, whole-name match.
     */
    private static List<String> s_blackManufacturer = new ArrayList<String>();

    static {
        s_blackManufacturer.add("oppo");
        s_blackManufacturer.add("vivo");
        s_blackManufacturer.add("xiaomi");
    }

    public static boolean checkManufacturer() {
        String MANU = Build.MANUFACTURER;
        // Build.MANUFACTURER is lower-cased first, so "Xiaomi" finds "xiaomi" and returns true,
        // while "Redmi" is not in the list and returns false.
        if (s_blackManufacturer.indexOf(MANU.toLowerCase()) >= 0) {
            return true;
        }

        return false;
    }

    // Android 6~7은 오버레이 권한이 없을 때, Android 8 이상은 항상 대체 동작이 필요하다.
    public static boolean isHomeKeyProtectionFallbackRequired(Context context) {
        int sdk = Build.VERSION.SDK_INT;
        // Settings.canDrawOverlays exists only from API 23, so this early return keeps older
        // devices from reaching that call.
        if (sdk < Build.VERSION_CODES.M) {
            return false;
        }
        if (sdk < Build.VERSION_CODES.O) {
            return !Settings.canDrawOverlays(context);
        }

        return true;
    }

    public static void setLockActivity(Activity act) {

        // A null activity only clears the field; a LockerView that is showing is left as it is.
        s_lockActivity = act;
        if (s_lockActivity != null) {
            if (LockerView.getCurrentView() != null) {
                LockerView.getCurrentView().dismiss();
            }
        }
    }

    public static void startActivity(Context ctx, Intent intent) {
        // While the reward events are enabled, the launch time is saved under
        // "LOCKERVIEW_INGORE_TIME". Readers must use the same key spelling.
        if (Utils.isEventSdkEnabled(ctx)) {
            Utils.setLongPref(ctx, "LOCKERVIEW_INGORE_TIME", System.currentTimeMillis());
        }
        // This flag tells the platform the launch was not user-driven, so the calling activity
        // does not get onUserLeaveHint for it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
        ctx.startActivity(intent);
    }

    public static void startActivityForResult(Activity act, Intent intent, int reqcode) {
        if (Utils.isEventSdkEnabled(act)) {
            Utils.setLongPref(act, "LOCKERVIEW_INGORE_TIME", System.currentTimeMillis());
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
        act.startActivityForResult(intent, reqcode);
    }

    private static Activity s_lockActivity = null;

    public LockerViewService() {
        super();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent ii, int flags, int startId) {
        // Nothing is done per start, and the system will not recreate the service after it is
        // killed.
        return START_NOT_STICKY;
    }
}
