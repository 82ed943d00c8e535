/*
 * Applies one page of comments for RadioDraftActivity: the first page replaces the list, later
 * pages are appended, and a short page tells the adapter that there is nothing more to load.
 */
package com.lansatro.pharos.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lansatro.pharos.R;
import com.lansatro.pharos.model.CommentModel;
import com.lansatro.pharos.net.GlobalListModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

class RadioDraftCommentObserver extends BaseObserver<GlobalListModel<CommentModel>> {
    final RadioDraftActivity activity;

    RadioDraftCommentObserver(RadioDraftActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(GlobalListModel<CommentModel> model) {
        activity.commentAdapter.loadMoreComplete();
        // pageNum 1 means a fresh load, so any earlier comments are cleared before the new ones
        // are added.
        if (activity.pageNum == 1)  activity.comments.clear();
        activity.comments.addAll(model.data);
        // The empty-state view is inflated on every page and is shown only while the adapter has
        // no rows.
        View view = LayoutInflater.from(activity.currentActivity).inflate(R.layout.layout_empty_small, null);
        TextView tv_tip = view.findViewById(R.id.tv_tip);
        tv_tip.setText("暂无评论，快去评论吧");
        activity.commentAdapter.setEmptyView(view);

        activity.commentAdapter.notifyDataSetChanged();
        // A page smaller than pageSize is taken as the last one: for example, 7 items with a
        // pageSize of 10 ends loading, while exactly 10 items leaves load-more on.
        if (model.data.size() < activity.pageSize)
            activity.commentAdapter.loadMoreEnd();
    }

    @Override
    public void error(NetException.ResponseException e) {

    }
}
