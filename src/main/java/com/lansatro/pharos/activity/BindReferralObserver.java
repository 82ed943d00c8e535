/*
 * Handles the reply to a referral binding for the activity reached through
 * ScanBindRightClickListener, deciding from the returned message whether to show an error or close
 * the screen.
 */
package com.lansatro.pharos.activity;

import android.text.TextUtils;
import android.view.View;

import com.hjq.toast.ToastUtils;
import com.lansatro.pharos.model.UserRefeModel;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

class BindReferralObserver extends BaseObserver<GlobalBeanModel<UserRefeModel>> {
    final ScanBindRightClickListener parent;

    BindReferralObserver(ScanBindRightClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void success(GlobalBeanModel<UserRefeModel> globalModel) {
        // A non-empty message in the data is treated as a refusal: the bind button is hidden, the
        // message appears in the error panel and the activity stays open. Null data or an empty
        // message counts as success, which shows a toast and finishes the activity.
        if (globalModel.data != null && !TextUtils.isEmpty(globalModel.data.message)) {
            parent.activity.tv_bind.setVisibility(View.GONE);
            parent.activity.ll_error_info.setVisibility(View.VISIBLE);
            parent.activity.tv_msg.setText(globalModel.data.message);
        } else {
            ToastUtils.show("绑定成功");
            parent.activity.finish();
        }
    }

    @Override
    public void error(NetException.ResponseException responseThrowable) { }
}
