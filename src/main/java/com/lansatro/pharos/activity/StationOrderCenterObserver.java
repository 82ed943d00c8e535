/*
 * Applies one page of the order list reply to StationOrderCenterActivity. The first page also
 * binds the activity info and fills the order count and total, then clears the old orders; every
 * page appends its orders and refreshes the adapter. Load-more ends as soon as a page returns
 * fewer orders than pageSize.
 */
package com.lansatro.pharos.activity;

import com.lansatro.pharos.model.ActivityOrderListModel;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

class StationOrderCenterObserver extends BaseObserver<GlobalBeanModel<ActivityOrderListModel>> {
  final StationOrderCenterActivity activity;
  StationOrderCenterObserver(StationOrderCenterActivity activity) {
    this.activity = activity;
  }

  public void error(NetException.ResponseException e) {
  }

  public void success(GlobalBeanModel<ActivityOrderListModel> model) {
    ActivityOrderListModel data = model.data;
    if (this.activity.pageNum == 1) {
      this.activity.bindActivity(data.activityinfo);
      // Concatenating with an empty string yields a String whatever the field's type, so setText
      // never reads a number as a resource id.
      this.activity.tv_order_num.setText("" + data.totalcount);
      this.activity.tv_order_money.setText("" + data.ordertotal);
    }

    if (this.activity.pageNum == 1) {
      this.activity.orders.clear();
    }

    this.activity.orders.addAll(data.orderlist);
    this.activity.orderAdapter.notifyDataSetChanged();
    // Example with pageSize 10: a page of 7 orders ends load-more, while a full page of 10 keeps
    // it open for the next request.
    if (data.orderlist.size() < this.activity.pageSize) {
      this.activity.orderAdapter.loadMoreEnd(true);
    } else {
      this.activity.orderAdapter.loadMoreComplete();
    }

  }
}
