/*
 * Marks a course as collected when the request succeeds, updating the model flag and the
 * collection button; errors change nothing.
 */
package com.lansatro.pharos.activity;

import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

class CollectObserver extends BaseObserver<GlobalBeanModel> {

    final NewClassDetailActivity activity;

    CollectObserver(NewClassDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(GlobalBeanModel globalBeanModel) {
        // The flag is set together with the view, so courseModel agrees with what the button
        // shows.
        activity.courseModel.iscollect = true;
        activity.tv_collection.setSelected(true);
        activity.tv_collection.setText("已收藏");
    }

    @Override
    public void error(NetException.ResponseException e) {}
}
