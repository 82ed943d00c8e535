/*
 * Shows the first comments of a course on a NewClassCommentFragment and writes the total comment
 * count into the host detail activity. When there are enough comments, it adds a single footer
 * that opens the full comment list for classId; errors change nothing.
 */
package com.lansatro.pharos.fragment;

import android.view.LayoutInflater;
import android.view.View;

import com.lansatro.pharos.R;
import com.lansatro.pharos.activity.MoreCommentActivity;
import com.lansatro.pharos.activity.NewClassDetailActivity;
import com.lansatro.pharos.model.CommentModel;
import com.lansatro.pharos.net.GlobalListModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

//评论
class CommentListObserver extends BaseObserver<GlobalListModel<CommentModel>> {
    final NewClassCommentFragment fragment;
    final String classId;

    CommentListObserver(NewClassCommentFragment fragment, String classId) {
        this.fragment = fragment;
        this.classId = classId;
    }

    @Override
    public void success(GlobalListModel<CommentModel> data) {
        // The host activity must be a NewClassDetailActivity or this cast throws; the count view
        // is only updated while it exists.
        if (((NewClassDetailActivity) fragment.activity).tv_comment != null) {
            ((NewClassDetailActivity) fragment.activity).tv_comment.setText(data.count + "");
        }

        //重置并清空列表
        if (fragment.pageNum == 1) {
            fragment.comments.clear();
        }

        fragment.comments.addAll(data.data);
        fragment.adapter.notifyDataSetChanged();

        // Integer division sets the threshold, e.g. pageSize 12 shows the footer when count
        // exceeds 3; the footer-count check keeps later pages from adding a second footer.
        if (data.count > fragment.pageSize / 4 && fragment.adapter.getFooterLayoutCount() == 0) {
            //更多回复
            View footer = LayoutInflater.from(fragment.activity).inflate(R.layout.footer_more_comment, null);
            footer.setOnClickListener(v -> fragment.startActivity(MoreCommentActivity.newIntent(fragment.activity, classId)));
            fragment.adapter.addFooterView(footer);
        }
    }

    @Override
    public void error(NetException.ResponseException responseThrowable) {
    }
}
