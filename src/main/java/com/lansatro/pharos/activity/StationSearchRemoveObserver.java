/*
 * Removes one search history entry after the server confirms the delete, then redraws the history
 * adapter. Errors leave the list unchanged.
 */
package com.lansatro.pharos.activity;

import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

class StationSearchRemoveObserver extends BaseObserver<GlobalBeanModel> {
    final StationSearchActivity activity;
    final int position;
    private final Object entry;

    StationSearchRemoveObserver(StationSearchActivity activity, int position) {
        this.activity = activity;
        this.position = position;
        // The item is captured now, so removal by object still hits the right entry if indices
        // shift before the response arrives. position must be valid at construction.
        this.entry = activity.historyList.get(position);
    }

    @Override
    public void success(GlobalBeanModel result) {
        // entry is the item captured when the delete was requested.
        activity.historyList.remove(entry);
        activity.historyAdapter.notifyDataSetChanged();
    }

    @Override
    public void error(NetException.ResponseException e) {

    }
}
