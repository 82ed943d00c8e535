/*
 * Fills MyCouponsListFragment with one page of coupons. Each CouponsModel is wrapped together with
 * the fragment's couponType. Page 1 replaces the list, later pages append to it, and a short page
 * ends load-more.
 */
package com.lansatro.pharos.fragment;

import com.lansatro.pharos.R;
import com.lansatro.pharos.model.CouponsModel;
import com.lansatro.pharos.model.CouponsMultiItemModel;
import com.lansatro.pharos.net.GlobalListModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

import java.util.Iterator;

class MyCouponsObserver extends BaseObserver<GlobalListModel<CouponsModel>> {
  final MyCouponsListFragment fragment;

  MyCouponsObserver(MyCouponsListFragment myCouponsListFragment) {
    this.fragment = myCouponsListFragment;
  }

  @Override
  public void success(GlobalListModel<CouponsModel> globalListModel) {
    if (this.fragment.pageNum == 1) {
      this.fragment.coupons.clear();
    }
    this.fragment.couponsAdapter.loadMoreComplete();
    Iterator<CouponsModel> it = globalListModel.data.iterator();
    while (it.hasNext()) {
      // Every coupon on the page is wrapped with the same couponType, taken from the fragment.
      this.fragment.coupons.add(new CouponsMultiItemModel(this.fragment.couponType, it.next()));
    }
    // The whole accumulated list, not just this page, is handed to the adapter as its data.
    this.fragment.couponsAdapter.setNewData(this.fragment.coupons);
    this.fragment.couponsAdapter.setEmptyView(
        this.fragment.createEmptyView("暂无优惠券", R.mipmap.icon_empty_3));
    // For example, 5 coupons with pageSize 10 is taken as the last page.
    if (globalListModel.data.size() < this.fragment.pageSize) {
      this.fragment.couponsAdapter.loadMoreEnd();
    }
  }

  @Override
  public void error(NetException.ResponseException responseException) {
    // Only the load-more row is marked failed; pageNum and the list are left as they are.
    this.fragment.couponsAdapter.loadMoreFail();
  }
}
