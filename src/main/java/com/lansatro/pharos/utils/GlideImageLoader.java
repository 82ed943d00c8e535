package com.lansatro.pharos.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.c_2;
import com.bumptech.glide.h;
import com.lansatro.pharos.R;
import com.lansatro.pharos.model.BannerModel;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Accepts a BannerModel (its img_url) or a plain URL string. Any other type leaves the
        // view unchanged.
        if (path instanceof BannerModel) {
            ((h) c_2.b(imageView.getContext()).a(((BannerModel) path).img_url).b(R.drawable.moren1)).a(imageView);
        } else if (path instanceof String) {
            ((h) c_2.b(imageView.getContext()).a((String) path).b(R.drawable.moren1)).a(imageView);
        }
    }
}
