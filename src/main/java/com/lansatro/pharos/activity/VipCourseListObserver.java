/*
 * Replaces VipNewActivity's grid course list with the courses from a successful response and
 * redraws the grid, while errors leave the current list as it is.
 */
package com.lansatro.pharos.activity;

import com.lansatro.pharos.model.CourseModel;
import com.lansatro.pharos.net.GlobalListModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

class VipCourseListObserver extends BaseObserver<GlobalListModel<CourseModel>> {
    final VipNewActivity activity;

    VipCourseListObserver(VipNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(GlobalListModel<CourseModel> data) {
        // Clearing first makes a reload replace the earlier results rather than append to them.
        activity.gridCourses.clear();
        activity.gridCourses.addAll(data.data);
        activity.gridCourseAdapter.notifyDataSetChanged();
    }

    @Override
    public void error(NetException.ResponseException e) {

    }
}
