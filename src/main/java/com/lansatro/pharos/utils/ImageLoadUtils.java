package com.lansatro.pharos.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lansatro.pharos.utils.transformation.RoundedCornersTransformation;

/**
 * Glide loads into an ImageView: as it is, cropped to a circle for avatars, or with rounded
 * corners (radius in pixels; 0 leaves the corners square).
 */
public class ImageLoadUtils {

    public static void loadImage(ImageView imageView, Object model) {
        Glide.with(imageView.getContext()).load(model).into(imageView);
    }

    public static void loadAvatar(ImageView imageView, Object model) {
        Glide.with(imageView.getContext()).load(model).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    public static void loadRoundedImage(ImageView imageView, Object model, int radius) {
        loadRoundedImage(imageView.getContext(), imageView, model, radius);
    }

    public static void loadRoundedImage(Context context, ImageView imageView, Object model, int radius) {
        RequestOptions options = new RequestOptions();
        if (radius > 0) {
            options = options.transform(new RoundedCornersTransformation(context, radius));
        }
        Glide.with(context).load(model).apply(options).into(imageView);
    }
}
