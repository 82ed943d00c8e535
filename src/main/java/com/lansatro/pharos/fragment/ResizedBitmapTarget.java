/*
 * A Glide target that, once a bitmap has loaded, sizes the ImageView to the given width and sets
 * its height to keep the bitmap's aspect ratio. It then loads the same bitmap into the view again
 * through Glide with a rounded-corners transformation. The 8dp radius is turned into pixels with
 * the adapter's context.
 */
package com.lansatro.pharos.fragment;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lansatro.pharos.utils.DensityUtils;
import com.lansatro.pharos.utils.transformation.RoundedCornersTransformation;

class ResizedBitmapTarget extends SimpleTarget<Bitmap> {
    final CollectionRecordFragment.MaterialCollectionAdapter holder;
    final ImageView imageView;
    final int width;

    ResizedBitmapTarget(CollectionRecordFragment.MaterialCollectionAdapter holder, ImageView imageView, int targetWidth) {
        this.holder = holder;
        this.imageView = imageView;
        width = targetWidth;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
        double ratio = (double) bitmap.getWidth() / bitmap.getHeight();
        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
        lp.width = width;
        // The height follows from width / ratio, and the int cast truncates. For example, a
        // 400x300 bitmap has ratio 1.333, so a width of 360 gives a height of 270.
        lp.height = (int) ((double) lp.width / ratio);
        imageView.setLayoutParams(lp);

        RoundedCornersTransformation t = new RoundedCornersTransformation(holder.mContext, DensityUtils.dp2px(holder.mContext, 8.0f));
        t.setRoundedCorners(true, true, false, false);
        // Glide is given the already-decoded bitmap rather than the source URL, so this second
        // load only applies the corner transformation.
        RequestBuilder requestBuilder = (RequestBuilder) Glide.with(holder.mContext).load(bitmap).transform(t);
        requestBuilder.into(imageView);
    }
}
