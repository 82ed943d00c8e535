/*
 * Handles the reply to a collect request for NewClassDetailActivity: on success it marks the
 * course as not collected and resets the collection button to its unselected state and label,
 * while errors leave the screen unchanged.
 */
package com.lansatro.pharos.activity;

import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

class NewClassDetailCollectObserver extends BaseObserver<GlobalBeanModel> {

    final NewClassDetailActivity activity;

    NewClassDetailCollectObserver(NewClassDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(GlobalBeanModel globalBeanModel) {
        activity.courseModel.iscollect = false;
        activity.tv_collection.setSelected(false);
        activity.tv_collection.setText("收藏");
    }

    @Override
    public void error(NetException.ResponseException responseException) {

    }
}
