package com.lansatro.pharos.activity;

import com.lansatro.pharos.model.GetSignListModel;
import com.lansatro.pharos.net.GlobalListModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

/**
 * Receives one page of sign-in records for DailySignActivity. It replaces the list on page 1 and
 * appends on later pages, then tells the adapter whether more pages remain.
 */
class DailySignObserver extends BaseObserver<GlobalListModel<GetSignListModel>> {
    final DailySignActivity activity;

    DailySignObserver(DailySignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(GlobalListModel<GetSignListModel> response) {
        if (activity.pageNum == 1) {
            activity.signRecords.clear();
        }
        activity.signRecords.addAll(response.data);
        activity.recordAdapter.setEmptyView(activity.emptyView);
        activity.recordAdapter.notifyDataSetChanged();
        // With pageSize 10 and count 25, page 3 gives 30 ≥ 25, so loading ends; page 2 gives 20 <
        // 25, so more pages can load.
        if (activity.pageNum * activity.pageSize >= response.count) {
            activity.recordAdapter.loadMoreEnd();
        } else {
            activity.recordAdapter.loadMoreComplete();
        }
    }

    @Override
    public void error(NetException.ResponseException e) {
        // A failed later page rolls pageNum back so the next load-more asks for the same page
        // again; a failed first page changes nothing.
        if (activity.pageNum > 1) {
            activity.pageNum--;
            activity.recordAdapter.loadMoreFail();
        }
    }
}
