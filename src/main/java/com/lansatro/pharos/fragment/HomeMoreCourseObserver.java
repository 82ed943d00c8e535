/*
 * Applies one page of the more-courses request to HomeMoreCourseFragment's list and adapter. The
 * fragment's pageNum decides whether the page replaces or extends the list, and its pageSize
 * decides whether paging has ended. On failure, pageNum is stepped back.
 */
package com.lansatro.pharos.fragment;

import com.lansatro.pharos.R;
import com.lansatro.pharos.model.NewItemModel;
import com.lansatro.pharos.net.GlobalListModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

class HomeMoreCourseObserver extends BaseObserver<GlobalListModel<NewItemModel>> {
  final HomeMoreCourseFragment fragment;

  HomeMoreCourseObserver(HomeMoreCourseFragment homeMoreCourseFragment) {
    this.fragment = homeMoreCourseFragment;
  }

  @Override
  public void success(GlobalListModel<NewItemModel> globalListModel) {
    // Page 1 is a fresh load, so old courses are dropped before the new page is appended.
    if (this.fragment.pageNum == 1) {
      this.fragment.courseItems.clear();
    }
    this.fragment.courseAdapter.loadMoreComplete();
    this.fragment.courseAdapter.setEmptyView(
        this.fragment.createEmptyView("暂无更多课程", R.mipmap.icon_empty_1));
    this.fragment.courseItems.addAll(globalListModel.data);
    this.fragment.courseAdapter.notifyDataSetChanged();
    // A short page is taken as the last one; for example, 7 items with pageSize 10 ends load-more.
    if (globalListModel.data.size() < this.fragment.pageSize) {
      this.fragment.courseAdapter.loadMoreEnd();
    }
  }

  @Override
  public void error(NetException.ResponseException responseException) {
    // pageNum is lowered only when above 1, so it never drops below 1 here; for example, a failed
    // page 3 leaves pageNum at 2.
    if (this.fragment.pageNum > 1) {
      this.fragment.pageNum--;
    }
    this.fragment.courseAdapter.loadMoreFail();
  }
}
