/*
 * Handles the reply to a red-packet cash withdrawal and reaches the activity through the presenter
 * it holds. On success it closes the red-packet dialog if it is showing and reloads the activity's
 * data. It then opens a two-button dialog whose buttons RedPacketTitleListener handles.
 */
package com.lansatro.pharos.activity;

import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;
import com.lansatro.pharos.utils.DialogUtil;

class WithdrawObserver extends BaseObserver<GlobalBeanModel> {
    final RedPacketCashListener presenter;

    WithdrawObserver(RedPacketCashListener presenter){
        this.presenter=presenter;
    }

    @Override
    public void onServerError(GlobalBeanModel model) {
        super.onServerError(model);

        int code = model.code;
    }

    @Override
    public void success(GlobalBeanModel bean) {
        // Checking for null and isShowing first means dismiss is called only on a dialog that
        // exists and is open.
        if (presenter.activity.redPacketDialog != null && presenter.activity.redPacketDialog.isShowing())
            presenter.activity.redPacketDialog.dismiss();
        presenter.activity.loadData();
        /**
         * 提交提现供显示的对话框
         * */
        DialogUtil.showTwoButtonDialog(presenter.activity.currentActivity,
                "恭喜提现完成", "取消", "查看记录", new RedPacketTitleListener(this));
    }

    @Override
    public void error(NetException.ResponseException e) {

    }
}
