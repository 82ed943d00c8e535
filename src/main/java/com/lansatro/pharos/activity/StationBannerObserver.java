/*
 * Loads banners for StationActivity. On success the reply list goes straight to the banner images
 * and the click handler, and the banner starts. Errors do nothing.
 */
package com.lansatro.pharos.activity;

import com.lansatro.pharos.model.BannerModel;
import com.lansatro.pharos.net.GlobalListModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;
import com.lansatro.pharos.utils.BannerClickHandler;

class StationBannerObserver extends BaseObserver<GlobalListModel<BannerModel>> {
    final StationActivity activity;

    StationBannerObserver(StationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(GlobalListModel<BannerModel> res) {
        // res.data is passed as it is, with no null or empty check and no copy into an activity
        // list.
        activity.banner.setImages(res.data);
        BannerClickHandler.bindBannerClicks(activity.currentActivity, activity.banner, res.data);
        activity.banner.start();
    }

    @Override
    public void error(NetException.ResponseException responseException) {

    }
}
