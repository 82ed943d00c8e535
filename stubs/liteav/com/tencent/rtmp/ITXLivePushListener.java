// Stand-in for Tencent LiteAV's pusher listener: TXLivePusher reports its events here.
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXLivePushListener {
    void onPushEvent(int event, Bundle param);

    void onNetStatus(Bundle status);
}
