/*
 * Handles the reply to the mark-all-read request sent by NoticeReadClickListener: on success it
 * makes the notice screen reload its message count, and on error it does nothing.
 */
package com.lansatro.pharos.activity;

import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

class MarkAllReadObserver extends BaseObserver<GlobalBeanModel> {
    final NoticeReadClickListener listener;

    MarkAllReadObserver(NoticeReadClickListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void success(GlobalBeanModel data) {
        listener.activity.loadMessageCount();
    }

    @Override
    public void error(NetException.ResponseException e) {

    }
}
