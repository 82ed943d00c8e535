/*
 * Handles a successful material publish from PublishMaterialActivity. If the activity was editing
 * a draft, entries in materials with the draft's id are removed. A success toast is then shown and
 * the activity finishes. The error override is empty.
 */
package com.lansatro.pharos.activity;

import android.text.TextUtils;

import com.hjq.toast.ToastUtils;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

class PublishMaterialObserver extends BaseObserver<GlobalBeanModel> {
    final PublishMaterialActivity activity;

    PublishMaterialObserver(PublishMaterialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(GlobalBeanModel data) {
        if (activity.draft != null) {
            for (int i = 0; i < activity.materials.size(); i++) {
                // TextUtils.equals counts two null ids as equal and otherwise compares the ids
                // with equals.
                if (TextUtils.equals(activity.draft.id, activity.materials.get(i).id)) {
                    activity.materials.remove(i);
                }
            }
        }

        ToastUtils.show("素材发布成功");
        activity.finish();
    }

    @Override
    public void error(NetException.ResponseException e) {

    }
}
