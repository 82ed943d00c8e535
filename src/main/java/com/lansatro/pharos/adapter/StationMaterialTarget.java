/*
 * Glide target that sizes its ImageView to a width fixed at construction, with a height that keeps
 * the loaded bitmap's aspect ratio. It then loads the same bitmap into the view through Glide with
 * an 8dp RoundedCornersTransformation that has two of its four corner flags set.
 */
package com.lansatro.pharos.adapter;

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

class StationMaterialTarget extends SimpleTarget<Bitmap> {
    final StationMaterialAdapter adapter;
    final ImageView imageView;
    final int width;

    StationMaterialTarget(StationMaterialAdapter adapter, ImageView imageView, int width) {
        this.adapter = adapter;
        this.imageView = imageView;
        this.width = width;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        double imageRatio = (double) resource.getWidth() / resource.getHeight();
        // Only width and height are changed, so any parent's params type works here.
        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
        int itemWidth = width;
        lp.width = itemWidth;
        // Example: width 500 and a 1000x750 bitmap give ratio 1.333 and height (int)(500 / 1.333)
        // = 375.
        lp.height = (int) (itemWidth / imageRatio);
        imageView.setLayoutParams(lp);

        RoundedCornersTransformation transformation = new RoundedCornersTransformation(adapter.mContext, DensityUtils.dp2px(adapter.mContext, 8.0F));
        transformation.setRoundedCorners(true, true, false, false);
        ((RequestBuilder) Glide.with(adapter.mContext)
                .load(resource)
                .transform(transformation))
                .into(imageView);
    }
}
