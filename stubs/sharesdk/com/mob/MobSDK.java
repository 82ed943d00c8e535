// Stand-in for MobSDK (the Mob sign-in and share service, which can't be had here): init keeps the
// context.
package com.mob;

import android.content.Context;

public class MobSDK {
    static Context context;

    public static void init(Context context) {
        MobSDK.context = context.getApplicationContext();
    }
}
