/*
 * Glide target that receives the decoded startup banner bitmap and shows it as the background of
 * the startup activity's ad image, reaching the activity through the owning StartUpBannerObserver.
 */
package com.lansatro.pharos.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

class BannerBitmapTarget extends SimpleTarget<Bitmap> {
    final StartUpBannerObserver owner;

    BannerBitmapTarget(StartUpBannerObserver observer) {
        owner = observer;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        // Wraps the bitmap because setBackground takes a Drawable rather than a Bitmap.
        Drawable bd = new BitmapDrawable(resource);
        owner.activity.iv_ad.setBackground(bd);
    }
}
