/*
 * Observes a network call made for StationApplyInfoFragment. On success it refreshes the user
 * center through UserSession, then casts the fragment's host to StationApplyActivity and shows its
 * fragment 2. Errors leave the screen unchanged.
 */
package com.lansatro.pharos.fragment;

import com.lansatro.pharos.activity.StationApplyActivity;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;
import com.lansatro.pharos.utils.UserSession;

class StationApplyInfoObserver extends BaseObserver<GlobalBeanModel> {
  final StationApplyInfoFragment fragment;

  StationApplyInfoObserver(StationApplyInfoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void success(GlobalBeanModel model) {
    UserSession.getInstance().fetchUserCenter(null);
    ((StationApplyActivity)fragment.getActivity()).showFragment(2);
  }

  @Override
  public void error(NetException.ResponseException e) {
  }
}
