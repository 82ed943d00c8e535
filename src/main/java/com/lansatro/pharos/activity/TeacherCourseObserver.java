/*
 * Receives one page of TeacherDetailActivity's course list. On success it clears the list for page
 * 1, appends the items, refreshes the adapter and ends load-more when the page is short. On error
 * it steps pageNum back and marks the load as failed.
 */
package com.lansatro.pharos.activity;

import android.view.LayoutInflater;

import com.lansatro.pharos.R;
import com.lansatro.pharos.model.CourseModel;
import com.lansatro.pharos.net.GlobalListModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

/**
 * Appends one page of teacher courses. A failed page marks load-more as failed.
 */
class TeacherCourseObserver extends BaseObserver<GlobalListModel<CourseModel>> {
    final TeacherDetailActivity activity;

    TeacherCourseObserver(TeacherDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(GlobalListModel<CourseModel> res) {
        // loadMoreComplete runs first, so the loading footer is reset even when loadMoreEnd
        // follows.
        activity.courseAdapter.loadMoreComplete();
        if (activity.pageNum == 1) {
            activity.courses.clear();
        }
        activity.courses.addAll(res.data);
        activity.courseAdapter.notifyDataSetChanged();
        activity.courseAdapter.setEmptyView(LayoutInflater.from(activity.currentActivity).inflate(R.layout.layout_empty,null));
        // A page smaller than pageSize is the last one. With pageSize 10, 7 items end paging,
        // while 10 items allow another load.
        if (res.data.size() < activity.pageSize)
            activity.courseAdapter.loadMoreEnd();
    }

    @Override
    public void error(NetException.ResponseException responseException) {
        // Undoing the increment leaves pageNum at the last page that loaded. Page 1 is never
        // lowered.
        if (activity.pageNum > 1) {
            activity.pageNum--;
        }
        activity.courseAdapter.loadMoreFail();
    }
}
