/*
 * Applies one page of the message list reply to NoticeListActivity. Page 1 marks messages read and
 * replaces the list, and later pages append. Paging ends once the pages loaded cover the server's
 * total count.
 */
package com.lansatro.pharos.activity;

import com.lansatro.pharos.R;
import com.lansatro.pharos.model.MessageListModel;
import com.lansatro.pharos.net.GlobalListModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

class NoticeListObserver extends BaseObserver<GlobalListModel<MessageListModel>> {
    final NoticeListActivity activity;

    NoticeListObserver(NoticeListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void error(NetException.ResponseException e) {
        // A failed later page keeps the content showing and rolls pageNum back for a retry. A
        // failed first page switches the state layout to its error view.
        if (activity.pageNum > 1) {
            activity.pageNum--;
            activity.stateLayout.showContent();
            activity.adapter.loadMoreFail();
        } else {
            activity.stateLayout.showError();
        }
    }

    @Override
    public void success(GlobalListModel<MessageListModel> model) {
        activity.stateLayout.showContent();
        if (activity.pageNum == 1) {
            activity.markMessagesRead();
            activity.messages.clear();
        }
        // A reply without data still sets the empty view and stops further paging.
        if (model.data != null) {
            activity.messages.addAll(model.data);
        } else {
            activity.adapter.setEmptyView(activity.createEmptyView("您暂时还没有收到消息哦～", R.mipmap.icon_empty_2));
            activity.adapter.loadMoreEnd();
            return;
        }

        activity.adapter.setEmptyView(activity.createEmptyView("您暂时还没有收到消息哦～", R.mipmap.icon_empty_2));
        activity.adapter.notifyDataSetChanged();

        // For example, page 3 with a pageSize of 10 covers 30 items. A count of 25 ends loading,
        // while a count of 40 allows another page.
        if (activity.pageNum * activity.pageSize >= model.count)
            activity.adapter.loadMoreEnd();
        else
            activity.adapter.loadMoreComplete();
    }
}
