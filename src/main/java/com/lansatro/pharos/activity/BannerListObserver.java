/*
 * Replaces MainActivity's banner list with the list from the server, then passes each banner in
 * order to MainActivity.showAdvertFor.
 */
package com.lansatro.pharos.activity;

import com.lansatro.pharos.model.BannerModel;
import com.lansatro.pharos.net.GlobalListModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

class BannerListObserver extends BaseObserver<GlobalListModel<BannerModel>> {
    final MainActivity activity;

    BannerListObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(GlobalListModel<BannerModel> model) {
        // Clearing first means a repeated request leaves only the newest banners in the list, not
        // a mix with older ones.
        activity.bannerList.clear();
        activity.bannerList.addAll(model.data);
        for (int j = 0; j < activity.bannerList.size(); j++) {
            MainActivity.showAdvertFor(activity, activity.bannerList.get(j));
        }

    }

    @Override
    public void error(NetException.ResponseException e) {
        
    }
}
