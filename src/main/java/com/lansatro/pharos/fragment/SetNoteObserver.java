/*
 * After the note is saved, it closes the fragment's remark dialog, shows a success toast and
 * reloads the fragment through getData. On error the dialog stays open and nothing is shown.
 */
package com.lansatro.pharos.fragment;

import com.hjq.toast.ToastUtils;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

class SetNoteObserver extends BaseObserver<GlobalBeanModel> {
    final NoteDialogListener listener;

    SetNoteObserver(NoteDialogListener listener) {

        this.listener = listener;
    }

    @Override
    public void success(GlobalBeanModel info) {
        listener.adapterHolder.fragment.remarkDialog.dismiss();
        ToastUtils.show("设置成功");
        listener.adapterHolder.fragment.getData();
    }

    @Override
    public void error(NetException.ResponseException e) {
    }

}
