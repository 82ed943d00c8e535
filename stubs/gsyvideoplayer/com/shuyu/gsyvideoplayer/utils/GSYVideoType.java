// Stand-in for GSYVideoPlayer's GSYVideoType: keeps the process-wide show (scaling) and render
// types; nothing renders here.
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {
    public static final int SCREEN_TYPE_DEFAULT = 0;
    static int showType = SCREEN_TYPE_DEFAULT;
    static int renderType;

    public static void setShowType(int type) {
        showType = type;
    }

    public static void setRenderType(int type) {
        renderType = type;
    }
}
