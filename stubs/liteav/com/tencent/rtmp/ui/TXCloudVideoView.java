// Stand-in for Tencent LiteAV's TXCloudVideoView: a plain FrameLayout that the pusher's preview and
// the vod player attach to; no rendering (a device's job).
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    boolean destroyed;

    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onDestroy() {
        destroyed = true;
        removeAllViews();
    }
}
