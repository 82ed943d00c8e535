/*
 * After a comment is posted on the radio draft screen, closes the comment dialog, shows a success
 * toast and hides the soft keyboard; on failure the dialog stays open.
 */
package com.lansatro.pharos.activity;

import com.hjq.toast.ToastUtils;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;
import com.lansatro.pharos.utils.KeyboardUtils;

class RadioDraftCommentSubmitObserver extends BaseObserver<GlobalBeanModel> {
    final RadioDraftActivity activity;

    RadioDraftCommentSubmitObserver(RadioDraftActivity radioDraftActivity) {
        activity = radioDraftActivity;
    }

    @Override
    public void success(GlobalBeanModel t) {
        activity.commentDialog.dismiss();
        ToastUtils.show("评论成功");
        // The keyboard is hidden through the activity's currentActivity once the dialog has
        // closed.
        KeyboardUtils.hideKeyboard(activity.currentActivity);
    }

    @Override
    public void error(NetException.ResponseException e) {

    }
}
