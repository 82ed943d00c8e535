/*
 * Fills the station search activity's history list from the hot-and-history search reply. A null
 * or empty reply leaves the list cleared and sets an empty-state view; otherwise the entries are
 * added and a footer is attached whose tap asks the server to delete all history, with
 * ClearHistoryObserver emptying the list on success. Errors change nothing.
 */
package com.lansatro.pharos.activity;

import android.view.LayoutInflater;
import android.view.View;

import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.lansatro.pharos.R;
import com.lansatro.pharos.model.HotAndHistorySearchModel;
import com.lansatro.pharos.net.GlobalListModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;
import com.lansatro.pharos.net.retrofit.RetrofitManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

class StationSearchObserver extends BaseObserver<GlobalListModel<HotAndHistorySearchModel>> {
    StationSearchObserver(StationSearchActivity stationSearchActivity) {
        this.activity = stationSearchActivity;
    }

    final StationSearchActivity activity;

    @Override
    public void success(GlobalListModel<HotAndHistorySearchModel> hotAndHistorySearchModelGlobalListModel) {
        // Cleared first so a repeated load replaces entries rather than appending to them.
        activity.historyList.clear();
        if (hotAndHistorySearchModelGlobalListModel.data == null || hotAndHistorySearchModelGlobalListModel.data.isEmpty()) {
            View emptyView = LayoutInflater.from(activity.currentActivity).inflate(R.layout.layout_empty, null);
            activity.historyAdapter.setEmptyView(emptyView);
        } else {
            View footerView = LayoutInflater.from(activity.currentActivity).inflate(R.layout.footer_del_history, null);
            footerView.setOnClickListener(v -> {
                // The delete request runs on the IO scheduler, delivers on the main thread and is
                // dropped once the activity is destroyed.
                RetrofitManager.getInstance().getApiCourseService()
                        .delAllSearchHistory()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxLifecycle.bindUntilEvent(activity.getLifecycleSubject(), ActivityEvent.DESTROY))
                        .subscribe(new ClearHistoryObserver(StationSearchObserver.this));
            });
            activity.historyList.addAll(hotAndHistorySearchModelGlobalListModel.data);
            // Removing old footers first stops reloads from stacking several delete footers.
            activity.historyAdapter.removeAllFooterView();
            activity.historyAdapter.addFooterView(footerView);
        }
        // Runs in both branches so the cleared or refilled list is redrawn.
        activity.historyAdapter.notifyDataSetChanged();
    }

    @Override
    public void error(NetException.ResponseException e) {
    }
}
