/*
 * Merges a loaded comment page into StationActiveDetailActivity, resizing the comment list to suit
 * how many comments there are and closing paging once a short page arrives.
 */
package com.lansatro.pharos.activity;

import android.view.ViewGroup;

import com.lansatro.pharos.model.CommentModel;
import com.lansatro.pharos.net.GlobalListModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;
import com.lansatro.pharos.utils.DensityUtils;

/**
 * Loads a page of comments into the station activity detail screen.
 */
class StationActiveCommentObserver extends BaseObserver<GlobalListModel<CommentModel>> {
  final StationActiveDetailActivity activity;

  StationActiveCommentObserver(StationActiveDetailActivity activity) {

    this.activity=activity;
  }

  @Override
  public void success(GlobalListModel<CommentModel> globalListModel) {

    activity.commentAdapter.loadMoreComplete();

    // Page 1 replaces the list; later pages append.
    if(activity.pageNum==1){
      activity.commentList.clear();
    }
    activity.commentList.addAll(globalListModel.data);

    // Few comments: give the list a fixed 360dp height; otherwise let it wrap its content
    if(activity.commentList.size()<4){
      // The count is of the whole merged list: with 3 comments the view is 360dp tall, with 4 or
      // more it is match-parent wide and wraps its height.
      DensityUtils.setViewHeight(activity.rv_comment, DensityUtils.dp2px(activity.currentActivity,360.0F));

    }else {
      ViewGroup.LayoutParams params = activity.rv_comment.getLayoutParams();
      params.width = ViewGroup.LayoutParams.MATCH_PARENT;
      params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
      activity.rv_comment.setLayoutParams(params);
    }

    activity.commentAdapter.setEmptyView(activity.emptyView);
    activity.commentAdapter.notifyDataSetChanged();

    int size=globalListModel.data.size();
    // With pageSize 10, a page of 7 items ends paging while a full page of 10 leaves it open.
    if(size<activity.pageSize){
      activity.commentAdapter.loadMoreEnd();

    }
  }

  @Override
  public void error(NetException.ResponseException e) {

    // Only the adapter is told of the failure; pageNum is not stepped back here.
    activity.commentAdapter.loadMoreFail();
  }
}
