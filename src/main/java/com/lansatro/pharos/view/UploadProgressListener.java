/*
 * Reflects an upload's progress in an UploadImageView: progress values are truncated to int for
 * the progress bar, an error returns the view to its add placeholder, and success hides the
 * progress indicators, shows the delete button and passes the URL to the owner's callback, which
 * must be set beforehand.
 */
package com.lansatro.pharos.view;

import android.view.View;

import com.lansatro.pharos.utils.DensityUtils;

class UploadProgressListener implements DensityUtils.UploadCallback {

    final UploadImageView owner;

    UploadProgressListener(UploadImageView owner) {
        this.owner = owner;
    }

    @Override
    public void onProgress(double p) {
        owner.progressBar.setProgress((int) p);
    }

    @Override
    public void onError() {
        owner.appendText.setVisibility(View.VISIBLE);
        owner.deleteButton.setVisibility(View.GONE);
        owner.imageView.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(String url) {
        owner.progressBar.setVisibility(View.GONE);
        owner.uploadText.setVisibility(View.GONE);
        owner.deleteButton.setVisibility(View.VISIBLE);
        owner.callback.onSuccess(url);
    }
}
