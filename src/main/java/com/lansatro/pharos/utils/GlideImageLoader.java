/*
 * Banner image loader that loads a BannerModel's img_url, or a plain String URL, into the
 * ImageView through Glide, with R.drawable.moren1 shown as the placeholder.
 */
package com.lansatro.pharos.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lansatro.pharos.R;
import com.lansatro.pharos.model.BannerModel;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Glide is bound to the ImageView's own context, not the context argument. Any other path
        // type leaves the view unchanged.
        if (path instanceof BannerModel) {
            Glide.with(imageView.getContext()).load(((BannerModel) path).img_url).placeholder(R.drawable.moren1).into(imageView);
        } else if (path instanceof String) {
            Glide.with(imageView.getContext()).load((String) path).placeholder(R.drawable.moren1).into(imageView);
        }
    }
}
