// Stand-in for GSYVideoPlayer's player-core log setting, by the shrunk name the code calls
// (com.shuyu.gsyvideoplayer.e.e_2.a(level)): keeps the log level; there is no player core here.
package com.shuyu.gsyvideoplayer.e;

public class e_2 {
    static int logLevel;

    public static void a(int level) {
        logLevel = level;
    }
}
