/*
 * On a successful unlike request, sets the material's islike back to 0 and deselects the like
 * icon, keeping the view in step with the stored state; a failure changes nothing.
 */
package com.lansatro.pharos.activity;

import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

class StationMaterialUnlikeObserver extends BaseObserver<GlobalBeanModel> {
    final StationMaterialDetailActivity activity;

    StationMaterialUnlikeObserver(StationMaterialDetailActivity stationMaterialDetailActivity) {
        activity = stationMaterialDetailActivity;
    }

    @Override
    public void success(GlobalBeanModel t) {
        activity.info.islike = 0;
        activity.iv_like.setSelected(false);
    }

    @Override
    public void error(NetException.ResponseException e) {

    }
}
