/*
 * Glide target that sizes an image view to a loaded bitmap and then shows the bitmap with rounded
 * corners. The width is the screen width minus 40 dp, and the height keeps the bitmap's aspect
 * ratio. The adapter's context supplies the dp conversions.
 */
package com.lansatro.pharos.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lansatro.pharos.utils.DensityUtils;
import com.lansatro.pharos.utils.ImageLoadUtils;
import com.lansatro.pharos.utils.ScreenUtils;

class RichTextImageTarget extends SimpleTarget<Bitmap> {
    final ImageView imageView;
    final RichTextEditActivity.RichTextAdapter2 adapter;

    RichTextImageTarget(RichTextEditActivity.RichTextAdapter2 adapter, ImageView view) {
        this.adapter = adapter;
        imageView = view;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        // The cast needs the view's parent to be a FrameLayout. Any other layout params type
        // throws ClassCastException.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) imageView.getLayoutParams();
        double w = (double) resource.getWidth();
        double h = (double) resource.getHeight();
        double whRatio = w / h;
        layoutParams.width = ScreenUtils.getScreenSize(ScreenUtils.WIDTH) - DensityUtils.dp2px(adapter.mContext, 40);
        // For example, a 1200x800 bitmap has a ratio of 1.5. On a 1080 px screen where 40 dp is
        // 120 px, the width is 960 and the height is 640.
        layoutParams.height = (int) (layoutParams.width / whRatio);
        imageView.setLayoutParams(layoutParams);
        ImageLoadUtils.loadRoundedImage(adapter.mContext,
                imageView,
                new BitmapDrawable(resource),
                DensityUtils.dp2px(adapter.mContext, 8)
        );
    }
}
