/*
 * Acts on the inviter input dialog: confirming sends the entered referrer code to the inviter
 * binding endpoint, and AddInviterObserver handles the reply.
 */
package com.lansatro.pharos.fragment;

import android.util.ArrayMap;

import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.utils.DialogUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 绑定邀请人的回调
 */
class ReferrerBindCallback implements DialogUtil.InputDialogListener {
  final RecommendPersonFragment fragment;

  ReferrerBindCallback(RecommendPersonFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onConfirm(String referrerCode) {
    ArrayMap<String, Object> map = new ArrayMap<>();
    map.put("referrercode", referrerCode);
    // The request runs on the io scheduler and delivers on the main thread because the observer
    // updates views. It is disposed when the fragment reaches DESTROY.
    RetrofitManager.getInstance().getUserCenterService().addInviter(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycle.bindUntilEvent(this.fragment.getLifecycleSubject(), FragmentEvent.DESTROY)).subscribe(new AddInviterObserver(this));
  }

  @Override
  public void onLeftClick() {}
}
