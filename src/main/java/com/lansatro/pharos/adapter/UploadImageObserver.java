/*
 * Timer observer that UploadImgAdapter.uploadImage subscribes on the main thread, where only
 * completion matters. onComplete finds the row's views at the adapter's pendingPosition, shows the
 * picked file locally with Glide and switches the row from its add state to its uploading state.
 * It then starts DensityUtils.uploadFile, whose progress, error and success reports go to an
 * UploadProgressCallback.
 */
package com.lansatro.pharos.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lansatro.pharos.R;
import com.lansatro.pharos.utils.DensityUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;

class UploadImageObserver implements Observer<Long> {

    final UploadImgAdapter adapter;
    final File file;
    final int position;

    UploadImageObserver(UploadImgAdapter adapter, File file, int position) {
        this.adapter = adapter;
        this.file = file;
        this.position = position;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Long tick) {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {
        // Lookups use adapter.pendingPosition as it stands when the timer completes, which the
        // footer click set to the data size before the placeholder was added.
        ImageView imageView = (ImageView) adapter.getViewByPosition(adapter.pendingPosition, R.id.iv_img);
        TextView tvAppend = (TextView) adapter.getViewByPosition(adapter.pendingPosition, R.id.tv_append);
        TextView tvUpload = (TextView) adapter.getViewByPosition(adapter.pendingPosition, R.id.tv_upload);
        ProgressBar progressBar = (ProgressBar) adapter.getViewByPosition(adapter.pendingPosition, R.id.progress);
        ImageView ivDel = (ImageView) adapter.getViewByPosition(adapter.pendingPosition, R.id.iv_del);
        // 先进行本地显示
        Glide
                .with(adapter.mContext)
                .load(file)
                .into(imageView);
        tvAppend.setVisibility(View.GONE);
        imageView.setVisibility(View.VISIBLE);
        tvUpload.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        // ivDel fills the callback's successImage slot and imageView its deleteButton slot, so a
        // successful upload shows the delete icon.
        DensityUtils.uploadFile(adapter.fromFragment ? adapter.fragment.getActivity() : adapter.activity,
                file,
                new UploadProgressCallback(this, progressBar, tvUpload, ivDel, tvAppend, imageView));
    }
}
