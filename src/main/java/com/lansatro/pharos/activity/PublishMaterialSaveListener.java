/*
 * Saves the material being edited as a draft when the dialog's right button is pressed. The draft
 * is appended to the activity's materials list, the whole list is written as JSON under the
 * material_edit preference key, and then the screen closes.
 */
package com.lansatro.pharos.activity;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.lansatro.pharos.model.GetSearchListModel;
import com.lansatro.pharos.utils.DialogUtil;
import com.lansatro.pharos.utils.SpUtils;
import com.lansatro.pharos.utils.UserSession;

//右边按钮保存草稿
class PublishMaterialSaveListener implements DialogUtil.TwoButtonListener {
    final PublishMaterialActivity activity;
    final String introduction;

    PublishMaterialSaveListener(PublishMaterialActivity activity, String introduction) {
        this.activity = activity;
        this.introduction = introduction;
    }

    @Override
    public void onLeftClick() {

    }

    @Override
    public void onRightClick() {

        if (activity.draft == null) {
            activity.draft = new GetSearchListModel();
        } else {
            // An existing draft is first removed from materials by matching id, so saving it again
            // replaces the old entry rather than adding a second copy.
            for (int i = 0; i < activity.materials.size(); i++) {
                if (TextUtils.equals(activity.draft.id, activity.materials.get(i).id)) {
                    activity.materials.remove(i);
                }
            }
        }

        // Each save gets a fresh id from the clock in milliseconds, so the id matched above
        // changes every time the draft is saved.
        activity.draft.id = System.currentTimeMillis() + "";
        // The first adapter entry becomes the cover image, so an empty adapter would throw here.
        activity.draft.imgpath = activity.adapter.getData().get(0);
        activity.draft.sname = UserSession.getInstance().getNickName();
        activity.draft.introduction = introduction;
        activity.draft.userphoto = UserSession.getInstance().getPhotoUrl();
        activity.draft.img_draft_list = activity.adapter.getData();
        activity.materials.add(activity.draft);
        SpUtils.put("material_edit", new Gson().toJson(activity.materials));

        activity.finish();
    }
}
