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
   * position is the list index captured when the delete request was made. The entry at that index
   * is kept too, and that entry is what gets removed when the response arrives.
   */
  final SearchActivity.SearchHistoryAdapter2 adapter;
  final int position;
  private final Object item;

  SearchHistoryObserver(SearchActivity.SearchHistoryAdapter2 adapter, int position) {
    this.adapter = adapter;
    this.position = position;
    this.item = adapter.searchActivity.historyList.get(position);
  }
  
  @Override
  public void error(NetException.ResponseException responseException) {}
  
  @Override
  public void success(GlobalBeanModel globalBean) {
    // remove(Object) deletes the captured entry. If the list is now empty, the whole history
    // section is hidden instead of refreshing the adapter.
    this.adapter.searchActivity.historyList.remove(this.item);
    if (this.adapter.searchActivity.historyList.isEmpty()) {
      this.adapter.searchActivity.ll_search_history.setVisibility(View.GONE);
    } else {
      this.adapter.notifyDataSetChanged();
    } 
  }
}
