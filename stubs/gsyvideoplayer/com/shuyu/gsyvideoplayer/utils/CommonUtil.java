// Stand-in for GSYVideoPlayer's CommonUtil: formats a time in milliseconds as mm:ss, or h:mm:ss
// from an hour on.
package com.shuyu.gsyvideoplayer.utils;

import java.util.Locale;

public class CommonUtil {
    public static String stringForTime(int timeMs) {
        int seconds = Math.max(timeMs, 0) / 1000;
        int h = seconds / 3600, m = seconds / 60 % 60, s = seconds % 60;
        return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s) : String.format(Locale.US, "%02d:%02d", m, s);
    }
}
