package com.lansatro.pharos.activity;

import android.view.LayoutInflater;
import android.view.View;

import com.lansatro.pharos.R;
import com.lansatro.pharos.model.HotAndHistorySearchModel;
import com.lansatro.pharos.net.GlobalListModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

class SearchHistoryListObserver extends BaseObserver<GlobalListModel<HotAndHistorySearchModel>> {
    final SearchActivity activity;

    SearchHistoryListObserver(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(GlobalListModel<HotAndHistorySearchModel> historyGlobalListModel) {
        // The list is cleared first, so a response with null or empty data leaves the history
        // empty.
        activity.historyList.clear();
        // A "show all" footer left from an earlier response goes; the clear-history footer stays.
        if (activity.historyAdapter.getFooterLayout().findViewById(R.id.tv_all) != null)
            activity.historyAdapter.removeAllFooterView();
        if (historyGlobalListModel.data != null && !historyGlobalListModel.data.isEmpty()) {
            // With more than three entries, only the first three are shown plus a footer. Tapping
            // tv_all appends the remaining entries and removes the footer. For example, 5 entries show 3
            // at first and 5 after the tap.
            if (historyGlobalListModel.data.size() > 3) {
                View view = LayoutInflater.from(activity.currentActivity).inflate(R.layout.footer_search_history, null);
                view.findViewById(R.id.tv_all).setOnClickListener(l -> {
                    activity.historyList.addAll(historyGlobalListModel.data.subList(3, historyGlobalListModel.data.size()));
                    activity.historyAdapter.removeAllFooterView();
                    activity.historyAdapter.notifyDataSetChanged();
                });
                activity.historyList.add(historyGlobalListModel.data.get(0));
                activity.historyList.add(historyGlobalListModel.data.get(1));
                activity.historyList.add(historyGlobalListModel.data.get(2));
                // The old footer is removed before adding the new one, so repeated responses do
                // not stack footers.
                activity.historyAdapter.removeAllFooterView();
                activity.historyAdapter.addFooterView(view);
            } else {
                activity.historyList.addAll(historyGlobalListModel.data);
            }
        }
        // The section is only ever made visible here, never hidden.
        if (!activity.historyList.isEmpty()) {
            activity.ll_search_history.setVisibility(View.VISIBLE);
        }
        activity.historyAdapter.notifyDataSetChanged();
    }

    @Override
    public void error(NetException.ResponseException responeThrowable) {

    }
}
