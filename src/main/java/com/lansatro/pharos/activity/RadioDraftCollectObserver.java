/*
 * Marks RadioDraftActivity's course as collected after a successful collect request. It puts
 * tv_collection in its selected state with the collected label. Errors change nothing.
 */
package com.lansatro.pharos.activity;

import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

class RadioDraftCollectObserver extends BaseObserver<GlobalBeanModel> {
    final RadioDraftActivity activity;

    RadioDraftCollectObserver(RadioDraftActivity radioDraftActivity) {
        this.activity = radioDraftActivity;
    }

    @Override
    public void error(NetException.ResponseException responseException) {
    }

    @Override
    public void success(GlobalBeanModel globalBeanModel) {
        this.activity.course.iscollect = true;
        this.activity.tv_collection.setSelected(true);
        // The label is fixed here rather than derived from iscollect, and no toast is shown.
        this.activity.tv_collection.setText("已收藏");
    }
}
