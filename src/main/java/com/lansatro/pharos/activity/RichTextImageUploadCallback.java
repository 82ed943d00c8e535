/*
 * Handles the result of a rich-text image upload. On success it appends an image item with the
 * returned path, then an empty item for more input. On failure it shows a retry toast. Both paths
 * hide the loading dialog.
 */
package com.lansatro.pharos.activity;

import com.hjq.toast.ToastUtils;
import com.lansatro.pharos.model.RichTextModel;
import com.lansatro.pharos.utils.DensityUtils;
import com.lansatro.pharos.utils.LoadingUtils;

class RichTextImageUploadCallback implements DensityUtils.UploadCallback {
    final RichTextEditActivity activity;

    RichTextImageUploadCallback(RichTextEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String path) {
        RichTextModel m = new RichTextModel();
        m.img = path;
        m.text = "";
        activity.adapter.addData(m);
        // richTextModels is indexed by the adapter's new size minus one, so it must hold at least
        // as many items as the adapter data.
        activity.richTextModels.get(activity.adapter.getData().size() - 1).img = path;
        activity.richTextModels.get(activity.adapter.getData().size() - 1).text = "";
        activity.adapter.addData(new RichTextModel("", ""));
        LoadingUtils.dismiss();
    }

    @Override
    public void onProgress(double progressValue) {
    }

    @Override
    public void onError() {
        LoadingUtils.dismiss();
        ToastUtils.show("图片上传失败，请重新上传");
    }
}
