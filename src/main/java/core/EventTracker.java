package core;

import android.content.Context;
import android.util.Log;

/**
 * Records the event SDK's user actions (e.g. "gift_enter_click") while analytics is enabled.
 */
public class EventTracker {
    private static final String TAG = "RES/EventTracker";

    public static void logEvent(Context context, String event) {
        if (AnalyticsManager.enabled) {
            Log.i(TAG, context.getPackageName() + " " + event);
        }
    }
}
