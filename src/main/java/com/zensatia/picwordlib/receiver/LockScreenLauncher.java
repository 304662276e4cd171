/*
 * Starts a lock-screen activity in one of two ways: directly with new-task flags, or through a
 * full-screen-intent notification on a high-importance channel. The priority overload chooses
 * between them from the overlay permission, the device model prefix and the priority. The
 * two-argument overload chooses from the SDK level alone. The notification path runs only on API
 * 26 or higher, and only when use_fsi_lock is true in the app config. One notification ID is
 * shared by every launch and by cancelNotification.
 */
package com.zensatia.picwordlib.receiver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.zensatia.lib.utils.Utils;
import com.zensatia.picwordlib.R;
import com.zensatia.picwordlib.context.WaPicApplication;
import com.zensatia.picwordlib.spec.AppConf;

import java.util.Map;

public class LockScreenLauncher {
    private static final String TAG = "LockScreenLauncher";

    private static final int NOTIFY_ID = 0x1001;
    private static final String CHANNEL_LOCK_ID = "channel_lock";

    /**
     * Created lazily under the class lock. The instance holds no state, so every caller shares the
     * same behaviour.
     */
    private static LockScreenLauncher s_instance;
    private LockScreenLauncher() {
    }
    public static synchronized LockScreenLauncher getInstance(Context context) {
        if (s_instance == null) {
            s_instance = new LockScreenLauncher();
        }
        return s_instance;
    }
    public enum Priority {
        NORMAL, HIGH
    }
    public <T> void launch(Context context, Class<T> clazz, Priority priority)
    {
        Intent intent = new Intent(context, clazz);
        // SCREEN_ON is true for NORMAL and false for HIGH.
        intent.putExtra("SCREEN_ON", priority == Priority.NORMAL ? true : false);

        // On a non-listed model with HIGH priority and no overlay permission, the notification
        // path is taken. The same model with NORMAL priority starts directly.
        if(hasDrawOverlayPermission(context) || !isFullScreenNotificationRequired(context, priority))
        {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
            context.startActivity(intent);
        }else {
            launchWithFullScreenNotification(context, intent);
        }
    }
    public <T> void launch(Context context, Class<T> clazz) {
        Intent intent = new Intent(context, clazz);
        intent.putExtra("SCREEN_ON", true);

        WaPicApplication.clearAllSubActiviies();
        if (Build.VERSION.SDK_INT < 29) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
            context.startActivity(intent);
        } else {
            launchWithFullScreenNotification(context, intent);
        }
    }
    public void launchWithFullScreenNotification(Context context, Intent i) {
        // Both guards return silently, so below API 26, or with FSI disabled, nothing is shown and
        // the caller gets no signal.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;
        if(!isFSIEnabled(context)) return;

        // setFlags replaces whatever flags the intent already had, and this set leaves out
        // CLEAR_WHEN_TASK_RESET.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);

        NotificationManager notificationManager
                = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel is created only on first use; later calls reuse the existing one.
        if (notificationManager.getNotificationChannel(CHANNEL_LOCK_ID) == null) {
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_LOCK_ID, context.getString(R.string.str_autostart_noti_channel_name), NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        // Cancelling first makes each launch post a new notification under NOTIFY_ID rather than
        // updating the previous one.
        notificationManager.cancel(NOTIFY_ID);
        notificationManager.notify(NOTIFY_ID, buildNormal(context, i).build());
    }
    private NotificationCompat.Builder buildNormal(Context context, Intent intent) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_LOCK_ID);
        // Auto-cancel removes the notification once it is tapped. Passing true with the
        // full-screen intent marks it as high priority.
        builder.setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_LIGHTS)
                .setVibrate(null)
                .setSmallIcon(R.drawable.ic_stat_name)
                .setContentText(context.getResources().getString(R.string.str_lockscreen_desc))
                .setFullScreenIntent(buildPendingIntent(context, intent), true);
        return builder;
    }
    private PendingIntent buildPendingIntent(Context context, Intent intent) {
        // Intents that differ only in extras map to the same PendingIntent, and
        // FLAG_UPDATE_CURRENT overwrites its extras, such as SCREEN_ON, with the newest intent's.
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
    }
    private boolean isFullScreenNotificationRequired(Context context, Priority priority) {
        String deviceModel = Build.MODEL.toUpperCase();
        // The prefix test runs on the upper-cased model, so "sm-f711n" matches. For these models
        // the rule is inverted: NORMAL needs the notification, whereas elsewhere only HIGH does.
        boolean foldType = deviceModel.startsWith("SM-F700") || deviceModel.startsWith("SM-F707") || deviceModel.startsWith("SM-F711");
        if (foldType) {
            if (priority == Priority.NORMAL) {
                return true;
            }
        } else {
            if (priority == Priority.HIGH) {
                return true;
            }
        }
        return false;
    }
    private boolean hasDrawOverlayPermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Below API 29 this returns true, so the priority overload always starts the activity
            // directly on those versions.
            return Settings.canDrawOverlays(context);
        }
        return true;
    }
    public void cancelNotification(Context context) {
        NotificationManager notificationManager
                = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(NOTIFY_ID);
    }
    private boolean isFSIEnabled(Context context) {
        boolean enabled = false;

        // The preference holds JSON mapping package names to AppConf. An empty string, a null map
        // or no entry for this package falls back to the AppConf default.
        String conf = Utils.getStringPref(context, "APP_CONF_KEY", "");
        if(TextUtils.isEmpty(conf)) {
            enabled = new AppConf().use_fsi_lock;
        } else {
            Gson gson = new GsonBuilder().create();
            Map<String, AppConf> appConfig = gson.fromJson(conf, new TypeToken<Map<String, AppConf>>(){}.getType());

            String pkgName = context.getPackageName();
            if (appConfig != null && appConfig.get(pkgName) != null) {
                enabled = appConfig.get(pkgName).use_fsi_lock;
            } else {
                enabled = new AppConf().use_fsi_lock;
            }
        }
        return enabled;
    }
}
