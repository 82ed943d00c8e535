/*
 * Handles the server reply to binding an inviter: on success it shows a toast, hands the returned
 * referrer data to the fragment and closes the input dialog.
 */
package com.lansatro.pharos.fragment;

import com.hjq.toast.ToastUtils;
import com.lansatro.pharos.model.RecommendInfoModel;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

/**
 * 添加邀请人的订阅者
 */
class AddInviterObserver extends BaseObserver<GlobalBeanModel<RecommendInfoModel.MyreferrerBean>> {
  final ReferrerBindCallback inviteCallback;

  AddInviterObserver(ReferrerBindCallback inviteCallback) {
    this.inviteCallback = inviteCallback;
  }

  /**
   * A failed response takes no action here, so the input dialog stays open.
   */
  @Override
  public void error(NetException.ResponseException exception) {}

  @Override
  public void success(GlobalBeanModel<RecommendInfoModel.MyreferrerBean> model) {
    ToastUtils.show("绑定成功");
    this.inviteCallback.fragment.setReferrer(model.data);
    this.inviteCallback.fragment.dialog.dismiss();
  }
}
