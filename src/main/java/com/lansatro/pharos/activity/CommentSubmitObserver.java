/*
 * Receives the result of a comment submission for CommentActivity. On success it closes the
 * activity's comment dialog, shows a confirmation toast and hides the soft keyboard of the
 * activity's current screen.
 */
package com.lansatro.pharos.activity;

import com.hjq.toast.ToastUtils;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;
import com.lansatro.pharos.utils.KeyboardUtils;

class CommentSubmitObserver extends BaseObserver<GlobalBeanModel> {
    final CommentActivity activity;

    CommentSubmitObserver(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(GlobalBeanModel data) {
        activity.commentDialog.dismiss();
        ToastUtils.show("评论成功");
        KeyboardUtils.hideKeyboard(activity.currentActivity);
    }

    @Override
    public void error(NetException.ResponseException e) {

    }
}
