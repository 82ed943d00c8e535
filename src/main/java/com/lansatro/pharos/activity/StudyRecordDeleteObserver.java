/*
 * On a successful study-record deletion, shows a toast and calls loadRecords on the activity so
 * the list is fetched again.
 */
package com.lansatro.pharos.activity;

import com.hjq.toast.ToastUtils;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

class StudyRecordDeleteObserver extends BaseObserver<GlobalBeanModel> {
    final StudyRecordActivity activity;

    StudyRecordDeleteObserver(StudyRecordActivity activity){
        this.activity=activity;
    }

    @Override
    public void success(GlobalBeanModel bean) {
        ToastUtils.show("删除成功");
        // The list is reloaded only after the server reports success, so a failed delete leaves
        // the shown records as they were.
        activity.loadRecords();
    }

    @Override
    public void error(NetException.ResponseException e) {

    }
}
