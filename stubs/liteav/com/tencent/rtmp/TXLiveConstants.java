// Stand-in for Tencent LiteAV's TXLiveConstants: the event codes the code compares against.
package com.tencent.rtmp;

public class TXLiveConstants {
    public static final int PUSH_EVT_CONNECT_SUCC = 1001;
    public static final int PUSH_ERR_OPEN_CAMERA_FAIL = -1301;
    public static final int PUSH_ERR_OPEN_MIC_FAIL = -1302;
    public static final int PLAY_EVT_PLAY_BEGIN = 2004;
}
