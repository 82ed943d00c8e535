package com.lansatro.pharos.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lansatro.pharos.utils.DensityUtils;

class UploadProgressCallback implements DensityUtils.UploadCallback {

    final UploadImageObserver owner;
    final ProgressBar progressBar;
    final TextView uploadText;
    final ImageView successImage;
    final TextView appendText;
    final ImageView deleteButton;

    UploadProgressCallback(UploadImageObserver owner, ProgressBar progressBar, TextView uploadText, ImageView successImage, TextView appendText, ImageView deleteButton) {
        this.owner = owner;
        this.progressBar = progressBar;
        this.uploadText = uploadText;
        this.successImage = successImage;
        this.appendText = appendText;
        this.deleteButton = deleteButton;
    }

    @Override
    public void onProgress(double progress) {
        // Progress is truncated, so 42.9 shows as 42.
        progressBar.setProgress((int) progress);
    }

    @Override
    public void onError() {
        progressBar.setVisibility(View.GONE);
        appendText.setVisibility(View.VISIBLE);
        // UploadImageObserver passes the delete icon as successImage and the picture as deleteButton.
        successImage.setVisibility(View.VISIBLE);
        deleteButton.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(String pathImage) {
        progressBar.setVisibility(View.GONE);
        uploadText.setVisibility(View.GONE);
        successImage.setVisibility(View.VISIBLE);
        // 上传成功加入到data中: the path takes the first "" placeholder still in the list, since a
        // deletion during the upload moves the placeholder off owner.position, or removes it.
        int index = owner.adapter.getData().indexOf("");
        if (index >= 0) owner.adapter.getData().set(index, pathImage);
    }
}
