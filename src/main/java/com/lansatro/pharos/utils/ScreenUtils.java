/*
 * Reads screen metrics from the window manager and resources: full screen width or height, a
 * cached check for tall aspect ratios, and the system status bar height in pixels. getScreenSize
 * uses the application instance, while the other two methods use the context passed in.
 */
package com.lansatro.pharos.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

import com.lansatro.pharos.base.MyApplication;

public class ScreenUtils {
    /**
     * 屏幕的宽
     */
    public static int WIDTH = 1;
    /**
     * 屏幕的高
     */
    public static int HEIGHT = 2;

    /*
     * 获取屏幕的宽或者高
     *
     * @param type 1-->width; 2-->height
     */
    public static int getScreenSize(int type) {
        WindowManager wm = (WindowManager) MyApplication.getInstance().getSystemService(Context.WINDOW_SERVICE);
        // Without a window manager the size falls back to the resource display metrics; here and
        // below, any type other than WIDTH yields the height.
        if (wm == null) {
            if (type == WIDTH) {
                return MyApplication.getInstance().getResources().getDisplayMetrics().widthPixels;
            } else {
                return MyApplication.getInstance().getResources().getDisplayMetrics().heightPixels;
            }
        }
        Point point = new Point();
        // getRealSize, from API 17, includes system decoration areas; older versions get the
        // usable size from getSize instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            wm.getDefaultDisplay().getRealSize(point);
        } else {
            wm.getDefaultDisplay().getSize(point);
        }
        if (type == WIDTH) {
            return point.x;
        } else {
            return point.y;
        }
    }

    /**
     * 是否是全面屏
     */
    private static volatile boolean longScreenChecked;
    private static volatile boolean longScreen;

    /**
     * The first call decides the result and stores it; later calls return the stored value
     * whatever activity they pass.
     */
    public static boolean isLongScreen(Activity context) {
        if (longScreenChecked) {
            return longScreen;
        }
        longScreenChecked = true;
        longScreen = false;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return false;
        }
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return false;
        }
        Display display = wm.getDefaultDisplay();
        Point point = new Point();
        display.getRealSize(point);
        float width, height;
        // Orientation is normalised so the ratio is always the long side over the short side.
        if (point.x < point.y) {
            width = point.x;
            height = point.y;
        } else {
            width = point.y;
            height = point.x;
        }
        // Example: a 1080 by 2160 screen gives 2.0 and counts as long; 1080 by 1920 gives about
        // 1.78 and does not.
        if (height / width >= 1.97f) {
            longScreen = true;
        }
        return longScreen;
    }
    public static double getStatusBarHeight(Context context) {
        double result = 0;
        // The system dimen is looked up by name; a zero id means it was not found and the result
        // stays 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
}
