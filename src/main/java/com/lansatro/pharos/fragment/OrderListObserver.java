/*
 * Routes one page of orders into whichever of four lists of an OrderListFragment its type selects:
 * 1 course, 2 all, 3 shop, and 5 the product list shown by the article adapter. Any other type
 * changes nothing but the state layout. Each branch follows the same paging steps, sharing pageNum
 * and pageSize with the fragment's other observers.
 */
package com.lansatro.pharos.fragment;

import com.lansatro.pharos.model.OrderListModel;
import com.lansatro.pharos.net.GlobalListModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

class OrderListObserver extends BaseObserver<GlobalListModel<OrderListModel>> {
    final OrderListFragment fragment;

    OrderListObserver(OrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void error(NetException.ResponseException responseThrowable) {
        // An error steps pageNum back, never below 1, so the next load-more asks for the same page
        // again, then marks only the active adapter as failed.
        fragment.stateLayout.showContent();
        if (fragment.pageNum > 1) fragment.pageNum--;
        switch (fragment.type) {
            case 1:
                fragment.courseOrderAdapter.loadMoreFail();
                break;
            case 2:
                fragment.orderListAdapter.loadMoreFail();
                break;
            case 3:
                fragment.shopOrderAdapter.loadMoreFail();
                break;
            case 5:
                fragment.articleOrderAdapter.loadMoreFail();
                break;
            default:
        }
    }

    @SuppressWarnings({"ConstantConditions"})
    @Override
    public void success(GlobalListModel<OrderListModel> data) {
        fragment.stateLayout.showContent();
        switch (fragment.type) {
            case 1:
                // Clears the adapter's loading state for the request that just finished before the
                // rows change.
                fragment.courseOrderAdapter.loadMoreComplete();
                // Page 1 means a fresh load, so earlier rows are dropped; later pages append.
                if (fragment.pageNum == 1)
                    fragment.courseOrders.clear();//重置清空列表
                // A null page is skipped, yet the list is still handed to the adapter so the empty
                // view and paging still update.
                if (data.data != null)
                    fragment.courseOrders.addAll(data.data);
                fragment.courseOrderAdapter.setEmptyView(fragment.emptyView);
                fragment.courseOrderAdapter.setNewData(fragment.courseOrders);
                // With pageSize 10 and count 25, page 2 gives 20 and keeps load-more on, page 3
                // gives 30 and ends it; count 0 ends it on page 1.
                if (fragment.pageNum * fragment.pageSize >= data.count)
                    fragment.courseOrderAdapter.loadMoreEnd();
                break;
            case 2:
                fragment.orderListAdapter.loadMoreComplete();
                if (fragment.pageNum == 1)
                    fragment.allOrders.clear();//重置清空列表
                if (data.data != null)
                    fragment.allOrders.addAll(data.data);
                fragment.orderListAdapter.setEmptyView(fragment.emptyView);
                fragment.orderListAdapter.setNewData(fragment.allOrders);
                if (fragment.pageNum * fragment.pageSize >= data.count)
                    fragment.orderListAdapter.loadMoreEnd();
                break;
            case 3:
                fragment.shopOrderAdapter.loadMoreComplete();
                if (fragment.pageNum == 1)
                    fragment.shopOrders.clear();//重置清空列表
                if (data.data != null)
                    fragment.shopOrders.addAll(data.data);
                fragment.shopOrderAdapter.setEmptyView(fragment.emptyView);
                fragment.shopOrderAdapter.setNewData(fragment.shopOrders);
                if (fragment.pageNum * fragment.pageSize >= data.count)
                    fragment.shopOrderAdapter.loadMoreEnd();
                break;
            // Type 5 fills productOrders but displays them through articleOrderAdapter.
            case 5:
                fragment.articleOrderAdapter.loadMoreComplete();
                if (fragment.pageNum == 1)
                    fragment.productOrders.clear();//重置清空列表
                if (data.data != null)
                    fragment.productOrders.addAll(data.data);
                fragment.articleOrderAdapter.setEmptyView(fragment.emptyView);
                fragment.articleOrderAdapter.setNewData(fragment.productOrders);
                if (fragment.pageNum * fragment.pageSize >= data.count)
                    fragment.articleOrderAdapter.loadMoreEnd();
                break;
            default:
        }
    }
}
