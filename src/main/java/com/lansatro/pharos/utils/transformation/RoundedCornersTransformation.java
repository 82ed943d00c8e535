/*
 * A Glide transformation that centre-crops to the requested size, redraws the image through a
 * shader as a rounded rectangle and squares any corners switched off. Radius and corner flags form
 * its identity for equals, hashCode and the disk cache key, so Glide caches each combination
 * apart.
 */
package com.lansatro.pharos.utils.transformation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Crops the bitmap to the target size and rounds the chosen corners (all four by default) with
 * the given radius in pixels.
 */
public class RoundedCornersTransformation extends BitmapTransformation {

    private static final String ID = "com.lansatro.pharos.utils.transformation.RoundedCornersTransformation";

    private final int radius;
    private boolean topLeft = true, topRight = true, bottomLeft = true, bottomRight = true;

    public RoundedCornersTransformation(Context context, int radius) {
        this.radius = radius;
    }

    public void setRoundedCorners(boolean topLeft, boolean topRight, boolean bottomLeft, boolean bottomRight) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        int w = source.getWidth(), h = source.getHeight();
        // Glide's pool hands back bitmaps with only transparent pixels, and ARGB_8888 keeps the
        // alpha, so everything outside the drawn shapes stays transparent.
        Bitmap result = pool.get(w, h, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Any shape drawn with this paint is filled with the source pixels at the same positions,
        // which is how each shape below copies part of the image.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        Canvas canvas = new Canvas(result);
        canvas.drawRoundRect(new RectF(0, 0, w, h), radius, radius, paint);
        // Corners left square are painted over the rounding.
        if (!topLeft) canvas.drawRect(0, 0, radius, radius, paint);
        // With radius 20 and width 200 this square spans x 180 to 200 and y 0 to 20, covering the
        // rounded top-right corner with image pixels.
        if (!topRight) canvas.drawRect(w - radius, 0, w, radius, paint);
        if (!bottomLeft) canvas.drawRect(0, h - radius, radius, h, paint);
        if (!bottomRight) canvas.drawRect(w - radius, h - radius, w, h, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RoundedCornersTransformation)) return false;
        RoundedCornersTransformation t = (RoundedCornersTransformation) o;
        return t.radius == radius && t.topLeft == topLeft && t.topRight == topRight
                && t.bottomLeft == bottomLeft && t.bottomRight == bottomRight;
    }

    @Override
    public int hashCode() {
        // Built from the same values equals compares, so equal transformations get equal hashes.
        return (ID + key()).hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + key()).getBytes(Charset.forName("UTF-8")));
    }

    private String key() {
        // Radius 16 with all corners rounded gives "16truetruetruetrue".
        return radius + "" + topLeft + topRight + bottomLeft + bottomRight;
    }
}
