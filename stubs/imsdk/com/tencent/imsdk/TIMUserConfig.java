// Stand-in for Tencent IM's TIMUserConfig: the user's listeners; its group event listener gets the
// group tips once the config is set on TIMManager.
package com.tencent.imsdk;

public class TIMUserConfig {
    TIMGroupEventListener groupEventListener;

    public TIMUserConfig setGroupEventListener(TIMGroupEventListener listener) {
        this.groupEventListener = listener;
        return this;
    }
}
