/*
 * Handles one page of comment results for CommentActivity. On success it updates the title count,
 * merges the page into the activity's shared comment list and tells the adapter whether more pages
 * exist. On failure it rolls back the page number so the next load-more asks for the same page
 * again.
 */
package com.lansatro.pharos.activity;

import com.lansatro.pharos.R;
import com.lansatro.pharos.model.CommentModel;
import com.lansatro.pharos.net.GlobalListModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

class CommentObserver extends BaseObserver<GlobalListModel<CommentModel>> {

    final CommentActivity activity;

    CommentObserver(CommentActivity activity){
        this.activity = activity;
    }


    @Override
    public void success(GlobalListModel<CommentModel> response) {
        // A count of 5 gives "评论(5)", while a count of 0 shows the bare title with no brackets.
        activity.setTitleText("评论" + (response.count == 0 ? "" : "(" + response.count + ")"));
        activity.commentAdapter.loadMoreComplete();
        // Page 1 is a refresh, so the old items are dropped first; every later page is appended to
        // what is already shown.
        if(activity.pageNum == 1)
            activity.comments.clear();
        activity.comments.addAll(response.data);
        activity.commentAdapter.setEmptyView(activity.createEmptyView("暂无评论，快来抢沙发吧～", R.mipmap.icon_empty_3));
        activity.commentAdapter.notifyDataSetChanged();
        int receive_size = response.data.size();
        // A short page means there is nothing further to load. For example, with pageSize 10,
        // receiving 7 items ends load-more, while receiving 10 keeps it open.
        if(receive_size < activity.pageSize){
            activity.commentAdapter.loadMoreEnd();
        }
    }

    @Override
    public void error(NetException.ResponseException e) {
        // A failed first page changes nothing here. A failed later page undoes the increment, so a
        // retry requests the same page number.
        if(activity.pageNum > 1) {
            activity.pageNum--;
            activity.commentAdapter.loadMoreFail();
        }
    }
}
