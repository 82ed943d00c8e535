// Stand-in for Tencent LiteAV's TXLiveBase: the live video SDK's work is done by Tencent's cloud and
// the device's camera and codecs, which can't be had here. setLicence keeps what it is given; the
// licence check always refuses (no key is made), so TXLivePusher.startPusher answers -5.
package com.tencent.rtmp;

import android.content.Context;

public class TXLiveBase {
    private static final TXLiveBase INSTANCE = new TXLiveBase();
    Context context;
    String licenceUrl;
    String licenceKey;

    public static TXLiveBase getInstance() {
        return INSTANCE;
    }

    public void setLicence(Context context, String url, String key) {
        this.context = context;
        this.licenceUrl = url;
        this.licenceKey = key;
    }

    /** The licence check: always refuses. */
    boolean isLicenceValid() {
        return false;
    }
}
