/*
 * Writes debug messages to logcat under the fixed tag WaPic.
 */
package com.zensatia.lib.utils;

import android.util.Log;

public class DebugLog {

    public static void log(String msg) {
        Log.d("WaPic", msg);
    }
}
