// Stand-in for com.hjq.toast.ToastUtils, which is not served at the API this app calls: shows an
// Android Toast on the main thread, with the gravity set once at start.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {
    private static Application sApp;
    private static boolean sGravitySet;
    private static int sGravity, sX, sY;

    public static void init(Application app) {
        sApp = app;
    }

    public static void setGravity(int gravity, int xOffset, int yOffset) {
        sGravitySet = true;
        sGravity = gravity;
        sX = xOffset;
        sY = yOffset;
    }

    public static void show(Object object) {
        show(String.valueOf(object));
    }

    public static void show(CharSequence text) {
        Runnable r = () -> {
            Toast toast = Toast.makeText(sApp, text, Toast.LENGTH_SHORT);
            if (sGravitySet) toast.setGravity(sGravity, sX, sY);
            toast.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else new Handler(Looper.getMainLooper()).post(r);
    }
}
