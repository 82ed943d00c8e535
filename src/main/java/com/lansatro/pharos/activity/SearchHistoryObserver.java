package com.lansatro.pharos.activity;

import android.view.View;

import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

/**
 * 删除搜索历史记录
 */
class SearchHistoryObserver extends BaseObserver<GlobalBeanModel> {
  /**
   * position is the list index captured when the delete request was made. It is used as-is when
   * the response arrives.
   */
  final SearchActivity.SearchHistoryAdapter2 adapter;
  final int position;

  SearchHistoryObserver(SearchActivity.SearchHistoryAdapter2 adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }
  
  @Override
  public void error(NetException.ResponseException responseException) {}
  
  @Override
  public void success(GlobalBeanModel globalBean) {
    // remove(int) deletes by index. If the list is now empty, the whole history section is hidden
    // instead of refreshing the adapter.
    this.adapter.searchActivity.historyList.remove(this.position);
    if (this.adapter.searchActivity.historyList.isEmpty()) {
      this.adapter.searchActivity.ll_search_history.setVisibility(View.GONE);
    } else {
      this.adapter.notifyDataSetChanged();
    } 
  }
}
