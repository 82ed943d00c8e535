/*
 * Replaces SearchActivity's hot-search list with the list returned by the server.
 */
package com.lansatro.pharos.activity;

import com.lansatro.pharos.model.HotAndHistorySearchModel;
import com.lansatro.pharos.net.GlobalListModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

class HotSearchObserver extends BaseObserver<GlobalListModel<HotAndHistorySearchModel>> {
    final SearchActivity activity;

    HotSearchObserver(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public void success(GlobalListModel<HotAndHistorySearchModel> baseResponse) {
        // Clearing before addAll replaces the old entries instead of appending, and keeps the same
        // list object for anything that holds a reference to it.
        this.activity.hotList.clear();
        this.activity.hotList.addAll(baseResponse.data);
    }

    /**
     * On error, the previous hot entries are kept.
     */
    @Override
    public void error(NetException.ResponseException responseException) {
    }
}
