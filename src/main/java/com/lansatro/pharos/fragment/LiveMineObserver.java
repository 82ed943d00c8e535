/*
 * Applies one page of the user's own live rooms to LiveMineListFragment. Page 1 clears the list,
 * later pages append to it, and a short page ends load-more.
 */
package com.lansatro.pharos.fragment;

import com.lansatro.pharos.R;
import com.lansatro.pharos.model.MyLiveRoomModel;
import com.lansatro.pharos.net.GlobalListModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

class LiveMineObserver extends BaseObserver<GlobalListModel<MyLiveRoomModel>> {
  final LiveMineListFragment fragment;

  LiveMineObserver(LiveMineListFragment liveMineListFragment) {
    this.fragment = liveMineListFragment;
  }

  @Override
  public void success(GlobalListModel<MyLiveRoomModel> globalListModel) {
    this.fragment.adapter.loadMoreComplete();
    if (this.fragment.pageNum == 1) {
      this.fragment.roomList.clear();
    }
    this.fragment.roomList.addAll(globalListModel.data);
    this.fragment.adapter.setEmptyView(
        this.fragment.createEmptyView("暂无直播数据", R.mipmap.icon_empty_9));
    this.fragment.adapter.notifyDataSetChanged();
    // For example, 3 rooms with pageSize 10 ends paging, while a full page of 10 leaves load-more
    // on.
    if (globalListModel.data.size() < this.fragment.pageSize) {
      this.fragment.adapter.loadMoreEnd();
    }
  }

  @Override
  public void error(NetException.ResponseException responseException) {
    // On failure the load-more row is only marked complete; pageNum and the room list are left
    // unchanged.
    this.fragment.adapter.loadMoreComplete();
  }
}
