/*
 * Receives the course-group response for HomeMoreCourseActivity, stores it on the activity, fills
 * the header title, description and image, and then builds the tabs from the response's class
 * list.
 */
package com.lansatro.pharos.activity;

import com.lansatro.pharos.model.RecommendListModel;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;
import com.lansatro.pharos.utils.ImageLoadUtils;

class HomeMoreCourseObserver extends BaseObserver<GlobalBeanModel<RecommendListModel>> {
    final HomeMoreCourseActivity activity;

    HomeMoreCourseObserver(HomeMoreCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(GlobalBeanModel<RecommendListModel> data) {
        activity.recommendInfo = data.data;
        activity.tv_more_course_title.setText(activity.recommendInfo.classname);
        activity.tv_more_course_desc.setText(data.data.content);
        ImageLoadUtils.loadRoundedImage(activity.currentActivity, activity.iv_img, data.data.img, 0);
        // Called last, so the tabs are built after recommendInfo has been stored on the activity.
        activity.setupTabs(data.data.classlist);
    }

    /**
     * A failed request leaves the header and the tabs unchanged.
     */
    @Override
    public void error(NetException.ResponseException e) {

    }
}
