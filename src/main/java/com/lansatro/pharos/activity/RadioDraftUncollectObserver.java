/*
 * On a successful uncollect request, marks the radio draft's course as not collected and resets
 * the collect button to unselected with the label 收藏; a failure changes nothing.
 */
package com.lansatro.pharos.activity;

import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

class RadioDraftUncollectObserver extends BaseObserver<GlobalBeanModel> {
    final RadioDraftActivity activity;

    RadioDraftUncollectObserver(RadioDraftActivity radioDraftActivity) {
        activity = radioDraftActivity;
    }

    @Override
    public void success(GlobalBeanModel t) {
        activity.course.iscollect = false;
        activity.tv_collection.setSelected(false);
        activity.tv_collection.setText("收藏");
    }

    @Override
    public void error(NetException.ResponseException e) {

    }
}
