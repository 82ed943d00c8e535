/*
 * Merges a loaded comment page into MoreCommentActivity, reading the activity's pageNum and
 * pageSize and updating its comments and adapter.
 */
package com.lansatro.pharos.activity;

import com.lansatro.pharos.model.CommentModel;
import com.lansatro.pharos.net.GlobalListModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

/**
 * Loads a page of comments into the more-comments screen.
 */
class MoreCommentListObserver extends BaseObserver<GlobalListModel<CommentModel>> {
  final MoreCommentActivity activity;

  MoreCommentListObserver(MoreCommentActivity activity) {

    this.activity=activity;
  }

  @Override
  public void success(GlobalListModel<CommentModel> globalListModel) {

    if(activity.pageNum==1){
      activity.comments.clear();
    }
    activity.comments.addAll(globalListModel.data);
    activity.commentAdapter.notifyDataSetChanged();
    activity.commentAdapter.loadMoreComplete();

    int size=globalListModel.data.size();
    // Paging only ends when a page holds fewer than pageSize+10 items; with pageSize 10, a page of
    // 15 ends it while a page of 20 leaves it open.
    if(size<activity.pageSize+10){
      activity.commentAdapter.loadMoreEnd(true);

    }
  }

  @Override
  public void error(NetException.ResponseException pE) {

    // A failed later page steps pageNum back so it again names the last page that loaded; a failed
    // first page changes nothing.
    if(activity.pageNum>1){
      activity.pageNum--;
      activity.commentAdapter.loadMoreFail();
    }
  }
}
