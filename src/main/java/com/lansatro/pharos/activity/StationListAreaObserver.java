/*
 * Fills StationListActivity's area list from the server. A fixed entry named 全国地区 with the code ""
 * is put first, and the areas returned by the server follow it in the order received.
 */
package com.lansatro.pharos.activity;

import com.lansatro.pharos.model.GetallaAtivityAityModel;
import com.lansatro.pharos.net.GlobalListModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

class StationListAreaObserver extends BaseObserver<GlobalListModel<GetallaAtivityAityModel>> {
    final StationListActivity activity;

    StationListAreaObserver(StationListActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void success(GlobalListModel<GetallaAtivityAityModel> data) {
        // When data is null, nothing is added to areaList, not even the fixed entry.
        if (data.data != null) {
            GetallaAtivityAityModel model = new GetallaAtivityAityModel();
            model.name = "全国地区";
            model.code = "";
            activity.areaList.add(model);
            activity.areaList.addAll(data.data);
        }
    }

    @Override
    public void error(NetException.ResponseException e) {

    }
}
