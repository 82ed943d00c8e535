/*
 * Glide target that, once a cover bitmap arrives, sizes the holder's iv_img to a given width, with
 * a height that keeps the bitmap's aspect ratio. It then loads the model's wapimg into the view
 * with 6dp rounded corners.
 */
package com.lansatro.pharos.adapter;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lansatro.pharos.R;
import com.lansatro.pharos.model.NewVideoModel;
import com.lansatro.pharos.utils.DensityUtils;
import com.lansatro.pharos.utils.ImageLoadUtils;

class VideoCoverTarget extends SimpleTarget<Bitmap> {
    final NewVideoAdapter adapter;
    final BaseViewHolder holder;
    final int position;
    final NewVideoModel model;

    VideoCoverTarget(NewVideoAdapter adapter, BaseViewHolder holder, int position, NewVideoModel model) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
        this.model = model;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        double imageRatio = (double) resource.getWidth() / resource.getHeight();
        ViewGroup.LayoutParams lp = holder.getView(R.id.iv_img).getLayoutParams();
        // The constructor's position value serves as the width in pixels. Example: 300 with a
        // 600x400 bitmap gives ratio 1.5 and height 200.
        int itemSize = position;
        lp.width = itemSize;
        lp.height = (int) (itemSize / imageRatio);
        holder.getView(R.id.iv_img).setLayoutParams(lp);

        // The bitmap only drives the size; the image shown is loaded again from model.wapimg.
        ImageLoadUtils.loadRoundedImage(adapter.mContext, holder.getView(R.id.iv_img), model.wapimg, DensityUtils.dp2px(adapter.activity, 6.0F));
    }
}
