/*
 * Receives the result of a request that returns a GlobalBeanModel, holding the CommentAdapter it
 * was built with. Its success and error handlers are both empty, so neither a response nor a
 * failure changes anything.
 */
package com.lansatro.pharos.adapter;

import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

class CommentObserver extends BaseObserver<GlobalBeanModel> {

    final CommentAdapter commentAdapter;

    CommentObserver(CommentAdapter adapter) {
        this.commentAdapter = adapter;
    }

    @Override
    public void success(GlobalBeanModel examCollectModel) {
    }

    @Override
    public void error(NetException.ResponseException e) {
    }
}
