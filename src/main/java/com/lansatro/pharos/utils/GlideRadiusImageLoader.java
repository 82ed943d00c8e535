/*
 * Banner image loader that draws a BannerModel's img_url, or a String URL, with rounded corners
 * through ImageLoadUtils.loadRoundedImage. The radius is 8dp converted to pixels for the given
 * context, and other path types are ignored.
 */
package com.lansatro.pharos.utils;

import android.content.Context;
import android.widget.ImageView;

import com.lansatro.pharos.model.BannerModel;
import com.youth.banner.loader.ImageLoader;

public class GlideRadiusImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        if (path instanceof BannerModel) {
            ImageLoadUtils.loadRoundedImage(context, imageView, ((BannerModel) path).img_url, DensityUtils.dp2px(context, 8.0f));
        } else if (path instanceof String) {
            ImageLoadUtils.loadRoundedImage(context, imageView, (String) path, DensityUtils.dp2px(context, 8.0f));
        }
    }
}
