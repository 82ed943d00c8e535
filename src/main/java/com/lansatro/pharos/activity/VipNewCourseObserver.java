/*
 * Refreshes the two course lists on VipNewActivity from one response. userCourses takes newcourse
 * and horizontalCourses takes pvcourse. Each list is cleared first so it holds only this response,
 * and then both adapters are notified.
 */
package com.lansatro.pharos.activity;

import com.lansatro.pharos.model.UserCenterCourseModel;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

class VipNewCourseObserver extends BaseObserver<GlobalBeanModel<UserCenterCourseModel>> {
    final VipNewActivity activity;

    VipNewCourseObserver(VipNewActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void success(GlobalBeanModel<UserCenterCourseModel> data) {
        activity.userCourses.clear();
        activity.horizontalCourses.clear();

        // data.data, newcourse and pvcourse must all be non-null here, since they are dereferenced
        // or passed to addAll directly.
        activity.userCourses.addAll(data.data.newcourse);
        activity.horizontalCourses.addAll(data.data.pvcourse);

        activity.courseAdapter.notifyDataSetChanged();
        activity.horizontalCourseAdapter.notifyDataSetChanged();
    }

    @Override
    public void error(NetException.ResponseException e) {

    }
}
