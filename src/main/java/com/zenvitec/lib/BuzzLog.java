/*
 * Static wrappers that pass each tag, message and optional throwable straight to android.util.Log
 * at debug or error level.
 */
package com.zenvitec.lib;

import android.util.Log;

/** The SDK's log, on Android's. */
public final class BuzzLog {
    /**
     * Private, so the class is used only through its static methods.
     */
    private BuzzLog() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void d(String tag, String message, Throwable throwable) {
        Log.d(tag, message, throwable);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }

    public static void e(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
