/*
 * Applies one page of the live-room list to LiveListFragment. Both paths end the pull-to-refresh
 * spinners, stop and hide the loading animation, and show the content layout. Success replaces or
 * appends rooms by pageNum and ends paging on a short page. Failure marks the load-more row failed
 * and steps pageNum back above page 1.
 */
package com.lansatro.pharos.fragment;

import android.view.View;

import com.lansatro.pharos.R;
import com.lansatro.pharos.model.LiveRoomModel;
import com.lansatro.pharos.net.GlobalListModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

class LiveListObserver extends BaseObserver<GlobalListModel<LiveRoomModel>> {
  final LiveListFragment fragment;

  LiveListObserver(LiveListFragment liveListFragment) {
    this.fragment = liveListFragment;
  }

  @Override
  public void success(GlobalListModel<LiveRoomModel> globalListModel) {
    // The refresh layout may be null, so it is checked before both finish calls; error keeps the
    // same guard.
    if (this.fragment.srl_refresh != null) {
      this.fragment.srl_refresh.finishRefresh();
      this.fragment.srl_refresh.finishLoadMore();
    }
    // The loading indicator is stopped and hidden on every success, whatever the page.
    this.fragment.loadingAnimation.stop();
    this.fragment.iv_loading.setVisibility(View.GONE);
    this.fragment.adapter.loadMoreComplete();
    // Clearing comes before addAll, so page 1 replaces the rooms and later pages append to them.
    if (this.fragment.pageNum == 1) {
      this.fragment.roomList.clear();
    }
    this.fragment.stateLayout.showContent();
    this.fragment.roomList.addAll(globalListModel.data);
    this.fragment.adapter.setEmptyView(
        this.fragment.createEmptyView("暂无直播，看看其他的吧", R.mipmap.icon_empty_9));
    this.fragment.adapter.notifyDataSetChanged();
    // Fewer rows than pageSize, for example 4 with pageSize 10, means the last page, so load-more
    // is ended.
    if (globalListModel.data.size() < this.fragment.pageSize) {
      this.fragment.adapter.loadMoreEnd();
    }
  }

  @Override
  public void error(NetException.ResponseException responseException) {
    if (this.fragment.srl_refresh != null) {
      this.fragment.srl_refresh.finishRefresh();
      this.fragment.srl_refresh.finishLoadMore();
    }
    this.fragment.loadingAnimation.stop();
    this.fragment.iv_loading.setVisibility(View.GONE);
    this.fragment.adapter.loadMoreFail();
    this.fragment.stateLayout.showContent();
    // A failed later page is requested again when the failed row is tapped.
    if (this.fragment.pageNum > 1) {
      this.fragment.pageNum--;
    }
  }
}
