package com.lansatro.pharos.activity;

import com.lansatro.pharos.utils.DialogUtil;

/**
 * The left button ends the live session with updateLiveStatus(false); the right button does nothing.
 */
class LivePushPortraitDialogListener implements DialogUtil.TwoButtonListener {
  final LivePushPortraitActivity activity;

  LivePushPortraitDialogListener(LivePushPortraitActivity target) {
    this.activity = target;
  }

  @Override
  public void onLeftClick() {
    activity.updateLiveStatus(false);
  }

  @Override
  public void onRightClick() {
  }
}
