/*
 * Loads pages of CourseModel items into RecommendFragment's courseList for classAdapter, replacing
 * the list on page 1 and appending after that. A failed request steps pageNum back, never below 1,
 * and marks load-more as failed.
 */
package com.lansatro.pharos.fragment;

import com.lansatro.pharos.model.CourseModel;
import com.lansatro.pharos.net.GlobalListModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

class RecommendCourseObserver extends BaseObserver<GlobalListModel<CourseModel>> {
    final RecommendFragment fragment;

    RecommendCourseObserver(RecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.lansatro.pharos.net.retrofit.BaseObserver
    public void success(GlobalListModel<CourseModel> globalListModel) {
        if (this.fragment.pageNum == 1) {
            this.fragment.courseList.clear();
        }
        this.fragment.classAdapter.loadMoreComplete();
        if (globalListModel.data != null) {
            this.fragment.courseList.addAll(globalListModel.data);
        }
        this.fragment.classAdapter.notifyDataSetChanged();
        // A short page ends paging. With pageSize 10, a page of 7 items ends it, while exactly 10
        // keeps it open, so a final full page costs one more request that returns fewer items or
        // null.
        if (globalListModel.data == null || globalListModel.data.size() < this.fragment.pageSize) {
            this.fragment.classAdapter.loadMoreEnd();
        }
    }

    @Override // com.lansatro.pharos.net.retrofit.BaseObserver
    public void error(NetException.ResponseException responseException) {
        if (this.fragment.pageNum > 1) {
            this.fragment.pageNum--;
        }
        this.fragment.classAdapter.loadMoreFail();
    }
}
