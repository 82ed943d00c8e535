package com.lansatro.pharos.fragment;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.e.a.f;
import com.bumptech.glide.e.b.d_2;
import com.bumptech.glide.h;
import com.lansatro.pharos.utils.DensityUtils;
import com.lansatro.pharos.utils.transformation.RoundedCornersTransformation;

/**
 * Resizes the image view to the loaded bitmap's aspect ratio at a fixed width, then loads the
 * bitmap into it with rounded corners.
 */
class ResizedBitmapTarget extends f<Bitmap> {
    final CollectionRecordFragment.MaterialCollectionAdapter holder;
    final ImageView imageView;
    final int width;

    ResizedBitmapTarget(CollectionRecordFragment.MaterialCollectionAdapter holder, ImageView imageView, int targetWidth) {
        this.holder = holder;
        this.imageView = imageView;
        width = targetWidth;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable d_2<? super Bitmap> transition) {
        // Height is width divided by the aspect ratio. For example, an 800×600 bitmap has a ratio
        // of 1.333, so at width 400 it gets height 300.
        double ratio = (double) bitmap.getWidth() / bitmap.getHeight();
        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
        lp.width = width;
        lp.height = (int) ((double) lp.width / ratio);
        imageView.setLayoutParams(lp);

        // The corner radius is 8dp, converted to pixels for the current screen density.
        RoundedCornersTransformation t = new RoundedCornersTransformation(holder.mContext, DensityUtils.dp2px(holder.mContext, 8.0f));
        t.setRoundedCorners(true, true, false, false);
        h requestBuilder = (h) com.bumptech.glide.c_2.b(holder.mContext).a(bitmap).a(t);
        requestBuilder.a(imageView);
    }
}
