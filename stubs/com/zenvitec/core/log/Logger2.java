// Stand-in for the Zenvitec ad core (com.zenvitec.core, missing from the tree): logs to android.util.Log.
package com.zenvitec.core.log;

import android.util.Log;

public class Logger2 {
    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void logError(Throwable throwable) {
        Log.e("Logger2", "error", throwable);
    }
}
