/*
 * Callback for an IM SDK operation that yields a TIMMessage. Both its success and error methods
 * are empty, so the outcome of that call changes nothing in the fragment.
 */
package com.lansatro.pharos.fragment;

import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;

class ImMessageCallback implements TIMValueCallBack<TIMMessage> {
  final LivePortraitDetailFragment fragment;

  @Override
  public void onError(int code, String desc) {}

  @Override
  public void onSuccess(TIMMessage message) {}

  ImMessageCallback(LivePortraitDetailFragment livePortraitDetailFragment) {
    this.fragment = livePortraitDetailFragment;
  }
}
