// Stand-in for Umeng's UMConfigure (analytics service). The served com.umeng.umsdk:common 9.3.8
// does not run under Robolectric: its classes fail verification once instrumented
// (java.lang.VerifyError "Expecting a stackmap frame" in UMConfigure and MobclickAgent). Keeps what
// it is given; sends nothing.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    static Context context;
    static String appKey;
    static String channel;
    static int deviceType;
    static boolean logEnabled;
    static boolean processEvent;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        UMConfigure.context = context.getApplicationContext();
        UMConfigure.appKey = appKey;
        UMConfigure.channel = channel;
        UMConfigure.deviceType = deviceType;
    }

    public static void setLogEnabled(boolean logEnabled) {
        UMConfigure.logEnabled = logEnabled;
    }

    public static void setProcessEvent(boolean processEvent) {
        UMConfigure.processEvent = processEvent;
    }
}
