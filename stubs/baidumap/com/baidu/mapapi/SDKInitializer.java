// Stand-in for Baidu map's SDKInitializer (a map service that can't be had here): initialize keeps
// the context.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    static Context context;

    public static void initialize(Context context) {
        SDKInitializer.context = context.getApplicationContext();
    }
}
