/*
 * After a request to clear search history succeeds, empties the activity's history list and hides
 * the history section; on error both are left as they were.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

class SearchClearObserver extends BaseObserver<GlobalBeanModel> {
    final SearchActivity activity;

    SearchClearObserver(final SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(final GlobalBeanModel globalBeanModel) {
        this.activity.historyList.clear();
        this.activity.ll_search_history.setVisibility(View.GONE);
    }

    @Override
    public void error(final NetException.ResponseException ex) {
    }
}
