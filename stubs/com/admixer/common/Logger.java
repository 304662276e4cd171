// Stand-in for the AdMixer SDK (com.admixer, not served).
package com.admixer.common;

public class Logger {
    public enum LogLevel { Verbose, None }

    public static void setLogLevel(LogLevel level) {
    }
}
