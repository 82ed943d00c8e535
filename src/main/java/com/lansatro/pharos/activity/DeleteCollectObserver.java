/*
 * Handles the result of deleting collection records. On success it shows a toast, reloads the
 * list, leaves edit mode and resets the edit state; errors are ignored.
 */
package com.lansatro.pharos.activity;

import com.hjq.toast.ToastUtils;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

/**
 * Reaches CollectionRecordActivity through the dialog listener's activity field.
 */
class DeleteCollectObserver extends BaseObserver<GlobalBeanModel> {
    final DeleteCollectDialogListener parent;

    DeleteCollectObserver(DeleteCollectDialogListener deleteCollectDialogListener) {
        this.parent = deleteCollectDialogListener;
    }

    @Override
    public void success(GlobalBeanModel model) {
        ToastUtils.show("删除成功");
        this.parent.activity.loadCollectList();
        this.parent.activity.isEditMode = false;
        this.parent.activity.resetEditState();
    }

    /**
     * On failure, edit mode and the current selection stay unchanged.
     */
    @Override
    public void error(NetException.ResponseException responseException) {
    }
}
