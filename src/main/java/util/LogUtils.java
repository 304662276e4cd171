package util;

/**
 * The event SDK's debug-log switch (EventSDK.enableLog).
 */
public class LogUtils {
    static boolean enabled = false;

    public static void setEnabled(boolean enable) {
        enabled = enable;
    }
}
