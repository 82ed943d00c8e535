package com.lansatro.pharos.activity;

import com.lansatro.pharos.model.GetMoneylogListModel;
import com.lansatro.pharos.net.GlobalListModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

class IncomeDetailObserver extends BaseObserver<GlobalListModel<GetMoneylogListModel>> {
    final IncomeDetailActivity activity;

    IncomeDetailObserver(IncomeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void error(NetException.ResponseException responseException) {
        this.activity.stateLayout.showContent();
        if (this.activity.pageNum > 1) {
            this.activity.pageNum--;
            this.activity.adapter.loadMoreFail();
        }
    }

    @Override
    public void success(GlobalListModel<GetMoneylogListModel> globalListModel) {
        // On failure, error() also leaves the loading state, and a failed later page is stepped
        // back and offered for retry.
        this.activity.stateLayout.showContent();
        this.activity.adapter.loadMoreComplete();
        // Page 1 replaces the list; later pages append.
        if (this.activity.pageNum == 1) {
            this.activity.models.clear();
        }
        this.activity.models.addAll(globalListModel.data);
        this.activity.adapter.setEmptyView(this.activity.emptyView);
        this.activity.adapter.notifyDataSetChanged();
        // All pages loaded once the loaded item count reaches the total
        if (this.activity.pageNum * this.activity.pageSize >= globalListModel.count) {
            // Example: pageNum 3, pageSize 10, count 25 gives 30 >= 25, so load-more is ended.
            this.activity.adapter.loadMoreEnd();
        }
    }
}
