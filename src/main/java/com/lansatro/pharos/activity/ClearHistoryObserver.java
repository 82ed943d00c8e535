/*
 * Handles the reply to the delete-all-search-history request started from the history footer: on
 * success it empties the search activity's history list, reached through the observer that built
 * it, and redraws the adapter; errors do nothing.
 */
package com.lansatro.pharos.activity;

import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

class ClearHistoryObserver extends BaseObserver<GlobalBeanModel> {
    ClearHistoryObserver(StationSearchObserver stationSearchObserver) {
        this.searchObserver = stationSearchObserver;
    }

    final StationSearchObserver searchObserver;

    @Override
    public void success(GlobalBeanModel globalBeanModel) {
        searchObserver.activity.historyList.clear();
        searchObserver.activity.historyAdapter.notifyDataSetChanged();
    }

    @Override
    public void error(NetException.ResponseException e) {

    }
}
