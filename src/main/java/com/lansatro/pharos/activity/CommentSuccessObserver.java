/*
 * Handles a successful comment post on the class detail screen: it hides the keyboard, restarts
 * comment paging and reloads the list, then shows either a reward popup or a success toast. Errors
 * are ignored.
 */
package com.lansatro.pharos.activity;

import com.hjq.toast.ToastUtils;
import com.lansatro.pharos.model.CustomToastModel;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;
import com.lansatro.pharos.utils.DialogUtil;
import com.lansatro.pharos.utils.KeyboardUtils;

class CommentSuccessObserver extends BaseObserver<GlobalBeanModel<CustomToastModel>> {
  final NewClassDetailActivity activity;

  CommentSuccessObserver(NewClassDetailActivity target) {
    this.activity = target;
  }

  @Override
  public void success(GlobalBeanModel<CustomToastModel> model) {
    KeyboardUtils.hideKeyboard(activity.currentActivity);
    // The page number goes back to 1 before the reload, so the refreshed list starts from the
    // first page.
    activity.pageNum = 1;
    activity.commentFragment.loadComments(activity.currentChildId);
    CustomToastModel toastData = model.data;
    // When the popup is shown, this code leaves the comment dialog open. The dialog is dismissed
    // only on the other branch, and only if it exists and is showing.
    if(toastData != null && toastData.isshowpopup) {
      DialogUtil.showAutoDismissToast(activity.currentActivity, "评论一节课", toastData.money);
    } else {
      if(activity.commentDialog != null && activity.commentDialog.isShowing()) {
        ToastUtils.show("评论成功");
        activity.commentDialog.dismiss();
      }
    }
  }

  @Override
  public void error(NetException.ResponseException e) {
  }
}
