/*
 * Relays the follow status from a network reply to a UserSession.AttentionCallback. Success passes
 * result.data.attentionstatus on, and error is empty, so the callback is never told of a failed
 * request.
 */
package com.lansatro.pharos.utils;

import com.lansatro.pharos.model.MemAttentionModel;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

/**
 * 关注状态
 */
class AttentionStatusObserver extends BaseObserver<GlobalBeanModel<MemAttentionModel>> {
    final UserSession.AttentionCallback callback;
    final UserSession session;

    AttentionStatusObserver(UserSession session, UserSession.AttentionCallback callback) {
        this.session = session;
        this.callback = callback;
    }

    @Override
    public void success(GlobalBeanModel<MemAttentionModel> result) {
        // Reads result.data without a null check, so a success reply must carry data.
        this.callback.onResult(result.data.attentionstatus);
    }

    @Override
    public void error(NetException.ResponseException e) {
    }
}
