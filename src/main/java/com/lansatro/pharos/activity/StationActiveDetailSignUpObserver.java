/*
 * When the comment submission succeeds, closes the comment input on StationActiveDetailActivity
 * and refreshes comments. The keyboard is hidden and the comment dialog dismissed first, then
 * pageNum is set back to 1 before loadCommentList runs, so the refreshed list starts again at the
 * first page.
 */
package com.lansatro.pharos.activity;

import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;
import com.lansatro.pharos.utils.KeyboardUtils;

class StationActiveDetailSignUpObserver extends BaseObserver<GlobalBeanModel> {
  final StationActiveDetailActivity activity;
  StationActiveDetailSignUpObserver(StationActiveDetailActivity activity) {
    this.activity = activity;
  }

  public void error(NetException.ResponseException e) {
  }

  public void success(GlobalBeanModel model) {
    KeyboardUtils.hideKeyboard(this.activity.currentActivity);
    this.activity.commentDialog.dismiss();
    this.activity.pageNum = 1;
    this.activity.loadCommentList();
  }
}
