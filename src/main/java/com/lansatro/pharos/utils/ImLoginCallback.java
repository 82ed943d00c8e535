/*
 * Runs after the IM SDK login attempt. Success moves on to updateImProfile on the observer's
 * session with the observer's callback, and errors go straight to that callback.
 */
package com.lansatro.pharos.utils;

import com.tencent.imsdk.TIMCallBack;

/**
 * IM登录
 */
class ImLoginCallback implements TIMCallBack {
    final ImLoginObserver observer;

    ImLoginCallback(ImLoginObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onSuccess() {
        this.observer.session.updateImProfile(this.observer.callback);
    }

    @Override
    public void onError(int code, String msg) {
        this.observer.callback.onError(code, msg);
    }
}
