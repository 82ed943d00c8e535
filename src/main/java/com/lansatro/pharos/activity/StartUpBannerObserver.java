/*
 * Handles the startup banner request. With no banners it goes straight on to the main or guide
 * screen; otherwise it takes the first banner, makes the ad image clickable and loads its picture
 * through Glide into BannerBitmapTarget. A failed request only sets hasLaunched.
 */
package com.lansatro.pharos.activity;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.lansatro.pharos.model.BannerModel;
import com.lansatro.pharos.net.GlobalListModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;
import com.lansatro.pharos.utils.BannerClickHandler;
import com.lansatro.pharos.utils.ScreenUtils;

class StartUpBannerObserver extends BaseObserver<GlobalListModel<BannerModel>> {

    final StartUpActivity activity;

    StartUpBannerObserver(StartUpActivity startUpActivity) {
        activity = startUpActivity;
    }

    @Override
    public void error(NetException.ResponseException e) {
        activity.hasLaunched = true;
    }

    @Override
    public void success(GlobalListModel<BannerModel> t) {
        if (t.data == null || t.data.isEmpty()) {
            activity.enterMainOrGuide();
            return;
        }

        // Only the first banner is used, and its jump URL is kept in advertUrl.
        BannerModel bannerModel = t.data.get(0);
        activity.advertUrl = bannerModel.jump_url;
        // A tap first leaves the startup screen and then runs the banner's action.
        activity.iv_ad.setOnClickListener(v -> {
            activity.enterMainOrGuide();
            BannerClickHandler.handleBannerClick(activity.currentActivity, bannerModel);
        });

        if (activity.currentActivity != null) {
            RequestBuilder<Bitmap> builder = Glide.with(activity.currentActivity).asBitmap();
            // Long screens load bigimg_url; other screens load img_url.
            builder.load(ScreenUtils.isLongScreen(activity.currentActivity) ? bannerModel.bigimg_url : bannerModel.img_url);
            builder.into(new BannerBitmapTarget(StartUpBannerObserver.this));
        }
    }
}
