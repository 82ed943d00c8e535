/*
 * Receives GlobalBeanModel responses from a network call on behalf of a CommentAdapter. Both
 * success and error have empty bodies, so neither a response nor a failure changes any state.
 */
package com.lansatro.pharos.adapter;

import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

class CommentAdapterSubscriber extends BaseObserver<GlobalBeanModel> {
    CommentAdapterSubscriber(CommentAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Adapter this subscriber was created for; neither callback reads it.
     */
    final CommentAdapter adapter;

    @Override
    public void success(GlobalBeanModel response) {

    }

    @Override
    public void error(NetException.ResponseException responeThrowable) {
    }
}
