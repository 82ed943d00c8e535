/*
 * Applies one page of collection results from the network to a CollectionRecordFragment, picking
 * which of its four adapters to update from fragment.type (0 to 3). All four cases share the
 * fragment's single records list: on success the list is emptied when pageNum is 1, the page is
 * appended, and the chosen adapter is refreshed. A page shorter than pageSize closes load-more. On
 * error the page counter is stepped back and the adapter's footer shows the failure, so the list
 * keeps what it already had. A type outside 0 to 3 matches no case, so no adapter is touched.
 */
package com.lansatro.pharos.fragment;

import com.lansatro.pharos.model.CollectionModel;
import com.lansatro.pharos.net.GlobalListModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

class CollectionObserver extends BaseObserver<GlobalListModel<CollectionModel>> {
    final CollectionRecordFragment fragment;

    CollectionObserver(CollectionRecordFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A failed request leaves the list as it was, steps the page number back, and marks the
     * load-more footer of the current adapter as failed.
     */
    @Override
    public void error(NetException.ResponseException e) {
        // The guard keeps pageNum from dropping below 1. For example, a failed load of page 3
        // leaves pageNum at 2, so the failed page number is not kept as loaded.
        if (fragment.pageNum > 1) fragment.pageNum--;
        switch (fragment.type) {
            case 0:
                fragment.recordAdapter.loadMoreFail();
                break;
            case 1:
                fragment.activeAdapter.loadMoreFail();
                break;
            case 2:
                fragment.materialAdapter.loadMoreFail();
                break;
            case 3:
                fragment.radioAdapter.loadMoreFail();
                break;
        }
    }

    @Override
    public void success(GlobalListModel<CollectionModel> result) {
        // Page 1 acts as a refresh that replaces the shared list, while every later page appends
        // to it.
        if (fragment.pageNum == 1) {
            fragment.records.clear();
        }
        switch (fragment.type) {
            case 0:
                // The loading state is cleared before new rows are added, so the footer can later
                // be switched to its end state by the size check below.
                fragment.recordAdapter.loadMoreComplete();
                fragment.records.addAll(result.data);
                fragment.recordAdapter.notifyDataSetChanged();
                // The empty view is set after the refresh so the adapter can show it when records
                // holds no items.
                fragment.recordAdapter.setEmptyView(fragment.emptyView);
                int temp1 = result.data.size();
                // A short page means the server has no more rows. With pageSize 10, a page of 7
                // ends load-more. A full page of 10 keeps it open, so an exact multiple needs one
                // more request that returns fewer rows.
                if (temp1 < fragment.pageSize)
                    fragment.recordAdapter.loadMoreEnd();
                break;
            case 1:
                fragment.activeAdapter.loadMoreComplete();
                fragment.records.addAll(result.data);
                fragment.activeAdapter.notifyDataSetChanged();
                fragment.activeAdapter.setEmptyView(fragment.emptyView);
                int temp2 = result.data.size();
                if (temp2 < fragment.pageSize)
                    fragment.activeAdapter.loadMoreEnd();
                break;
            case 2:
                fragment.materialAdapter.loadMoreComplete();
                fragment.records.addAll(result.data);
                fragment.materialAdapter.notifyDataSetChanged();
                fragment.materialAdapter.setEmptyView(fragment.emptyView);
                int temp3 = result.data.size();
                if (temp3 < fragment.pageSize) {
                    fragment.materialAdapter.loadMoreEnd();
                }
                break;
            case 3:
                fragment.radioAdapter.loadMoreComplete();
                fragment.records.addAll(result.data);
                fragment.radioAdapter.notifyDataSetChanged();
                fragment.radioAdapter.setEmptyView(fragment.emptyView);
                int size = result.data.size();
                if (size < fragment.pageSize) {
                    fragment.radioAdapter.loadMoreEnd();
                }
                break;
        }

    }
}
