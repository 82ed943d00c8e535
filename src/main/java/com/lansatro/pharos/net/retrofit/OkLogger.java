/*
 * Static wrapper over android.util.Log with one shared tag and an on/off switch. Each level has a
 * short overload that uses the current tag and forwards to the two-argument form, which logs only
 * while the switch is on. The state is global, so RetrofitManager's debug(false) silences every
 * caller.
 */
package com.lansatro.pharos.net.retrofit;

import android.util.Log;

public class OkLogger {

    private static String tag = "com.lansatro.pharos";

    private static boolean isLogEnable = true;

    /**
     * 设置是否需要日志输出
     *
     * @param isLogEnable 是否需要日志输出
     */
    public static void debug(boolean isLogEnable) {
        // Passes the current tag back in, so only the switch changes.
        debug(tag, isLogEnable);
    }

    public static void debug(String tag, boolean isLogEnable) {
        OkLogger.tag = tag;
        OkLogger.isLogEnable = isLogEnable;
    }

    public static void d(String msg) {
        d(tag, msg);
    }

    public static void d(String tag, String msg) {
        if (isLogEnable) Log.d(tag, msg);
    }

    public static void i(String msg) {
        i(tag, msg);
    }

    public static void i(String tag, String msg) {
        if (isLogEnable) Log.i(tag, msg);
    }

    public static void e(String msg) {
        e(tag, msg);
    }

    public static void e(String tag, String msg) {
        if (isLogEnable) Log.e(tag, msg);
    }

    public static void w(String msg) {
        w(tag, msg);
    }

    public static void w(String tag, String msg) {
        if (isLogEnable) Log.w(tag, msg);
    }

    public static void v(String msg) {
        v(tag, msg);
    }

    public static void v(String tag, String msg) {
        if (isLogEnable) Log.v(tag, msg);
    }

    /**
     * Skips a null throwable as well as output while disabled.
     */
    public static void printStackTrace(Throwable e) {
        if (isLogEnable && e != null) e.printStackTrace();
    }
}
