/*
 * Stand-in for Bugly's CrashReport (crash reporting service). The served crashreport 4.0.4 runs
 * under Robolectric but sends to its crash service at an outside address on every start, and no
 * run here may call an outside address. This one keeps what it is given and sends nothing.
 */
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {

    static Context context;
    static String appId;
    static boolean debug;

    public static void initCrashReport(Context context, String appId, boolean debug) {
        CrashReport.context = context;
        CrashReport.appId = appId;
        CrashReport.debug = debug;
    }
}
