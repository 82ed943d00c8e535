/*
 * Applies one page of type-2 search results to the fragment's radioList and radioAdapter. On
 * success page 1 replaces the list and later pages append to it. On failure pageNum steps back and
 * load-more is marked as failed.
 */
package com.lansatro.pharos.fragment;

import com.lansatro.pharos.R;
import com.lansatro.pharos.model.NewItemModel;
import com.lansatro.pharos.net.GlobalListModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

class SearchAudioObserver extends BaseObserver<GlobalListModel<NewItemModel>> {
    final KeywordSearchObserver search;

    SearchAudioObserver(KeywordSearchObserver search) {
        this.search = search;
    }

    @Override
    public void success(GlobalListModel<NewItemModel> globalListModel) {
        if (search.fragment.pageNum == 1) {
            search.fragment.radioList.clear();
        }
        search.fragment.radioList.addAll(globalListModel.data);
        search.fragment.radioAdapter.loadMoreComplete();
        search.fragment.radioAdapter.notifyDataSetChanged();
        search.fragment.radioAdapter.setEmptyView(search.fragment.createEmptyView("\u6682\u65e0\u8bfe\u7a0b\u7ed3\u679c", R.mipmap.icon_empty_1));
        // A short page means there is no more data. With pageSize 10, a page of 7 items ends
        // load-more, while a page of 10 leaves it open.
        if (globalListModel.data.size() < search.fragment.pageSize)
            search.fragment.radioAdapter.loadMoreEnd();
    }

    @Override
    public void error(NetException.ResponseException e) {
        // A failed first page must not leave the previous keyword's results on screen.
        if (search.fragment.pageNum == 1) {
            search.fragment.radioList.clear();
        }
        // Undoing the increment after a failed later page, for example 3 back to 2, keeps pageNum
        // on the last page that loaded.
        if (search.fragment.pageNum > 1) search.fragment.pageNum--;
        search.fragment.radioAdapter.loadMoreFail();
        // This notify also shows the page-1 clear above, because that branch does not notify by
        // itself.
        search.fragment.radioAdapter.notifyDataSetChanged();
    }
}
