// Stand-in for Umeng's MobclickAgent (analytics service). The served com.umeng.umsdk:common 9.3.8
// does not run under Robolectric (java.lang.VerifyError "Expecting a stackmap frame" once
// instrumented). Keeps the page mode, the pages and screen on view and the signed-in account;
// sends nothing.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    public enum PageMode { LEGACY_AUTO }

    static PageMode pageMode;
    static String resumed;
    static String currentPage;
    static String account;

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }

    public static void onResume(Context context) {
        resumed = context.getClass().getName();
    }

    public static void onPause(Context context) {
        if (context.getClass().getName().equals(resumed)) resumed = null;
    }

    public static void onPageStart(String page) {
        currentPage = page;
    }

    public static void onPageEnd(String page) {
        if (page != null && page.equals(currentPage)) currentPage = null;
    }

    public static void onProfileSignIn(String id) {
        account = id;
    }

    public static void onProfileSignOff() {
        account = null;
    }
}
