/*
 * On a successful like request, sets the material's islike to 1 and selects the like icon so the
 * view matches the stored state; a failed request changes nothing.
 */
package com.lansatro.pharos.activity;

import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

class StationMaterialLikeObserver extends BaseObserver<GlobalBeanModel> {
    final StationMaterialDetailActivity activity;

    StationMaterialLikeObserver(StationMaterialDetailActivity stationMaterialDetailActivity) {
        activity = stationMaterialDetailActivity;
    }

    @Override
    public void success(GlobalBeanModel t) {
        activity.info.islike = 1;
        activity.iv_like.setSelected(true);
    }

    @Override
    public void error(NetException.ResponseException e) {

    }
}
