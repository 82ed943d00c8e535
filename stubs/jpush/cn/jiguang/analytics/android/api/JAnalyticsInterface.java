// Stand-in for JAnalytics (an analytics service that can't be had here): keeps what it is given
// (init, debug mode, crash handler wish, the page on screen, the events counted); sends nothing.
package cn.jiguang.analytics.android.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class JAnalyticsInterface {
    static Context context;
    static boolean debugMode;
    static boolean crashHandler;
    static String currentPage;
    static final List<Event> events = new ArrayList<>();

    public static void init(Context context) {
        JAnalyticsInterface.context = context.getApplicationContext();
    }

    public static void setDebugMode(boolean debugMode) {
        JAnalyticsInterface.debugMode = debugMode;
    }

    public static void initCrashHandler(Context context) {
        crashHandler = true;
    }

    public static void onPageStart(Context context, String page) {
        currentPage = page;
    }

    public static void onPageEnd(Context context, String page) {
        if (page != null && page.equals(currentPage)) currentPage = null;
    }

    public static synchronized void onEvent(Context context, Event event) {
        events.add(event);
    }
}
