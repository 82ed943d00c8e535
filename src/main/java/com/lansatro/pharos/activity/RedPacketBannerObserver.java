/*
 * Handles the banner reply for RedPacketActivity. Success and error both end the pull-to-refresh
 * first. On success, a null or empty list hides the banner. Otherwise the banner is shown,
 * bannerList is refilled and passed to the banner and its click handler, and the banner starts.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import com.lansatro.pharos.model.BannerModel;
import com.lansatro.pharos.net.GlobalListModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;
import com.lansatro.pharos.utils.BannerClickHandler;

/**
 * Fills the red packet banner. Errors only finish the refresh.
 */
class RedPacketBannerObserver extends BaseObserver<GlobalListModel<BannerModel>> {
    final RedPacketActivity activity;

    RedPacketBannerObserver(RedPacketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(GlobalListModel<BannerModel> res) {
        activity.srl_refresh.finishRefresh();
        // A missing or empty list hides the banner but leaves bannerList holding its previous
        // items.
        if (res.data == null || res.data.size() == 0) {
            activity.banner.setVisibility(View.GONE);
        } else {
            activity.banner.setVisibility(View.VISIBLE);
            // The list is cleared and refilled rather than replaced, so the same object goes to
            // setImages and the click handler. A reply with 3 items shows exactly 3.
            activity.bannerList.clear();
            activity.bannerList.addAll(res.data);
            activity.banner.setImages(activity.bannerList);
            BannerClickHandler.bindBannerClicks(activity.currentActivity, activity.banner, activity.bannerList);
            activity.banner.start();
        }
    }

    @Override
    public void error(NetException.ResponseException responseException) {
        activity.srl_refresh.finishRefresh();
    }
}
