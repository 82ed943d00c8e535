/*
 * Both methods visit the internal and the external cache folder. Sizes are summed recursively over
 * every file, and clearing empties each folder while leaving the folder itself in place.
 */
package com.lansatro.pharos.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * The size of the app's caches (internal and external cache folders) and their removal.
 */
public class CacheUtils {

    /**
     * The size with a unit, e.g. "0.00MB" or "1.25MB".
     */
    public static String getCacheSize(Context context) {
        long size = sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir());
        // Locale.US keeps the dot as the decimal mark; 1310720 bytes is 1310720 / 1024 / 1024 =
        // 1.25, shown as "1.25MB".
        return String.format(Locale.US, "%.2fMB", size / 1024.0 / 1024.0);
    }

    public static void clearCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long sizeOf(File file) {
        // A null folder, which getExternalCacheDir may return, counts as 0.
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) size += sizeOf(child);
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            // A child's contents go first because File.delete fails on a non-empty directory.
            deleteContents(child);
            child.delete();
        }
    }
}
