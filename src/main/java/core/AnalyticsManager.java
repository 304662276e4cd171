package core;

/**
 * The event SDK's analytics switch (EventSDK.enableAnalytics); EventTracker logs only while it is on.
 */
public class AnalyticsManager {
    static boolean enabled = true;

    public static void setEnabled(boolean enable) {
        enabled = enable;
    }
}
