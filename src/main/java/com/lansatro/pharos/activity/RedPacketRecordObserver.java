/*
 * Handles one page of red envelope cash records for RedPacketActivity. Each reply is appended to
 * allRecords, the page count is recomputed from its total size, and loadMoreRecords fills the
 * displayed list before the adapter is told to redraw.
 */
package com.lansatro.pharos.activity;

import com.lansatro.pharos.model.RedEnvelopeCashFakeModel;
import com.lansatro.pharos.net.GlobalListModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

class RedPacketRecordObserver extends BaseObserver<GlobalListModel<RedEnvelopeCashFakeModel>> {
  final RedPacketActivity activity;
  RedPacketRecordObserver(RedPacketActivity activity) {
    this.activity = activity;
  }

  public void error(NetException.ResponseException e) {
  }

  public void success(GlobalListModel<RedEnvelopeCashFakeModel> model) {
    this.activity.allRecords.addAll(model.data);
    // The footer is attached only once more than six records, that is more than one page, have
    // arrived.
    if (this.activity.allRecords.size() > 6) {
      this.activity.recordAdapter.setFooterView(this.activity.footerView);
    }

    // On the first page the displayed list is emptied so loadMoreRecords refills it from the
    // start.
    if (this.activity.pageNum == 1) {
      this.activity.displayRecords.clear();
    }

    // pages of 6 records, rounded up
    this.activity.totalPages = this.activity.allRecords.size() % 6 == 0?this.activity.allRecords.size() / 6:this.activity.allRecords.size() / 6 + 1;
    // For example 13 records give totalPages 3 (13 / 6 = 2, remainder 1), and loadMoreRecords then
    // works from that page count.
    this.activity.loadMoreRecords();
    this.activity.recordAdapter.notifyDataSetChanged();
  }
}
