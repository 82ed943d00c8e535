/*
 * Refills a list that the caller shares with a NewCourseHorizontalAdapter using the courses from a
 * response, then tells the adapter to redraw. Errors are ignored.
 */
package com.lansatro.pharos.fragment;

import com.lansatro.pharos.adapter.NewCourseHorizontalAdapter;
import com.lansatro.pharos.model.NewItemModel;
import com.lansatro.pharos.net.GlobalListModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

import java.util.List;

class NewCourseObserver extends BaseObserver<GlobalListModel<NewItemModel>> {
  final NewCourseHorizontalAdapter adapter;
  final List items;
  final RecommendFragment fragment;

  NewCourseObserver(
      RecommendFragment recommendFragment,
      List list,
      NewCourseHorizontalAdapter newCourseHorizontalAdapter) {
    this.fragment = recommendFragment;
    this.items = list;
    this.adapter = newCourseHorizontalAdapter;
  }

  @Override
  public void success(GlobalListModel<NewItemModel> globalListModel) {
    // The caller's list object is cleared and refilled in place, so each response fully replaces
    // the previous courses rather than adding to them.
    this.items.clear();
    this.items.addAll(globalListModel.data);
    this.adapter.notifyDataSetChanged();
  }

  @Override
  public void error(NetException.ResponseException responseException) {}
}
