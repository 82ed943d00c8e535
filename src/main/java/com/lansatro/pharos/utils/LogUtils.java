/*
 * Wraps android.util.Log behind one global switch; logging starts on, and after
 * setLogEnabled(false) both log and e write nothing until it is turned back on.
 */
package com.lansatro.pharos.utils;

import android.util.Log;

/**
 * Debug and error logging that setLogEnabled(false) silences.
 */
public class LogUtils {

    private static boolean logEnabled = true;

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void log(String tag, String msg) {
        if (logEnabled) {
            Log.d(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (logEnabled) {
            Log.e(tag, msg);
        }
    }
}
