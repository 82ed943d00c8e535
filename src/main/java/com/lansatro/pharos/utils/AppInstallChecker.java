/*
 * Each check asks the package manager for the package's info and treats the NameNotFoundException
 * thrown for an absent package as "not installed".
 */
package com.lansatro.pharos.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Asks the package manager whether the share targets are installed, and for this app's version.
 */
public class AppInstallChecker {

    public static boolean isWeChatInstalled(Context context) {
        return isInstalled(context, "com.tencent.mm");
    }

    public static boolean isQQInstalled(Context context) {
        return isInstalled(context, "com.tencent.mobileqq");
    }

    public static boolean isWeiboInstalled(Context context) {
        return isInstalled(context, "com.sina.weibo");
    }

    public static String getVersionName(Context context) {
        try {
            // Flags 0 asks for the basic package info only, which already holds versionName.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Reached only if this app's own package can't be found; callers then get an empty
            // string, not null.
            return "";
        }
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
