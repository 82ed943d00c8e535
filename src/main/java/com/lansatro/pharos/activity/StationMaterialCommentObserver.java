/*
 * Merges a loaded comment page into StationMaterialDetailActivity, updates the heading with the
 * server's total count and steps pageNum back when a later page fails.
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

/**
 * Loads a page of comments into the station material detail screen.
 */
class StationMaterialCommentObserver extends BaseObserver<GlobalListModel<CommentModel>>{
final StationMaterialDetailActivity activity;

StationMaterialCommentObserver(StationMaterialDetailActivity activity) {

        this.activity=activity;
        }

@Override
public void success(GlobalListModel<CommentModel> globalListModel){
        activity.commentAdapter.loadMoreComplete();

        // Page 1 replaces the comments; later pages append.
        if(activity.pageNum==1){
        activity.comments.clear();
        }
        activity.comments.addAll(globalListModel.data);
        // A new empty view is inflated on every success and set on the adapter, replacing the
        // previous one.
        View emptyView=LayoutInflater.from(activity.currentActivity).inflate(R.layout.layout_empty_small,null);
        // count is the server's total, not this page's size: with 25 comments in all it reads
        // "用户评论（25）" even on a page of 10.
        activity.tv_comment.setText("用户评论（"+globalListModel.count+"）");
        ((TextView)emptyView.findViewById(R.id.tv_tip)).setText("暂无评论，快去评论吧");
        activity.commentAdapter.setEmptyView(emptyView);
        activity.commentAdapter.notifyDataSetChanged();
        int size=globalListModel.data.size();
        if(size<activity.pageSize){
        activity.commentAdapter.loadMoreEnd();

        }

        }

@Override
public void error(NetException.ResponseException e){
        // A failed first page keeps pageNum at 1 and does not report the failure to the adapter.
        if(activity.pageNum>1){
        activity.pageNum--;
        activity.commentAdapter.loadMoreFail();
        }
        }
        }
