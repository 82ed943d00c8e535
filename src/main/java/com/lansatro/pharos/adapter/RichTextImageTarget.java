/*
 * Glide target that, once a bitmap arrives, sizes its ImageView to the screen width minus 30dp,
 * with a height that keeps the bitmap's aspect ratio. It then shows the bitmap through
 * ImageLoadUtils with 8dp rounded corners.
 */
package com.lansatro.pharos.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lansatro.pharos.utils.DensityUtils;
import com.lansatro.pharos.utils.ImageLoadUtils;
import com.lansatro.pharos.utils.ScreenUtils;

class RichTextImageTarget extends SimpleTarget<Bitmap> {
    final RichTextAdapter adapter;
    final ImageView imageView;

    RichTextImageTarget(RichTextAdapter adapter, ImageView imageView) {
        this.adapter = adapter;
        this.imageView = imageView;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        // The cast requires the ImageView's parent to give it LinearLayout params.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        double imageRatio = (double) resource.getWidth() / resource.getHeight();
        int itemWidth = ScreenUtils.getScreenSize(ScreenUtils.WIDTH) - DensityUtils.dp2px(adapter.mContext, 30.0F);
        lp.width = itemWidth;
        // Example: a screen width of 1080 px and 30dp = 90 px give itemWidth 990; an 800x600
        // bitmap has ratio 1.333, so height is (int)(990 / 1.333) = 742.
        lp.height = (int) (itemWidth / imageRatio);

        imageView.setLayoutParams(lp);

        ImageLoadUtils.loadRoundedImage(
                adapter.context,
                imageView,
                new BitmapDrawable(adapter.context.getResources(), resource),
                DensityUtils.dp2px(adapter.mContext, 8.0F));
    }
}
