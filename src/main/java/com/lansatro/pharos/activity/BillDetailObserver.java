/*
 * Applies one page of the monthly bill reply to BillActivity. Page 1 replaces the list and later
 * pages append to it. Each reply also writes the month's expenditure and income totals into the
 * header.
 */
package com.lansatro.pharos.activity;

import com.lansatro.pharos.model.BillDetailModel;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

class BillDetailObserver extends BaseObserver<GlobalBeanModel<BillDetailModel>> {
    final BillActivity activity;

    BillDetailObserver(BillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void error(NetException.ResponseException e) {
        // A failed later page rolls pageNum back, so the next load-more asks for that page again.
        // A failed first page changes nothing on screen.
        if (activity.pageNum > 1) {
            activity.pageNum--;
            activity.adapter.loadMoreFail();
        }
    }

    @Override
    public void success(GlobalBeanModel<BillDetailModel> model) {
        if (activity.pageNum == 1) activity.bills.clear();
        activity.tv_month_price.setText("支出： ￥" + model.data.expenditure + "元  收入： ￥" + model.data.income + "元");
        activity.adapter.loadMoreComplete();
        activity.bills.addAll(model.data.data);
        activity.adapter.notifyDataSetChanged();

        // A short page ends paging. For example, 7 rows with a pageSize of 10 means there are no
        // more pages.
        if (model.data.data.size() < activity.pageSize)
            activity.adapter.loadMoreEnd();
    }
}
