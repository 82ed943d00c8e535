package com.lansatro.pharos.activity;

import com.lansatro.pharos.utils.DialogUtil;

/**
 * The left button ends the live session with finishLive(false); the right button does nothing.
 */
class LivePushPortraitDialogListener implements DialogUtil.TwoButtonListener {
  final LivePushPortraitActivity activity;

  LivePushPortraitDialogListener(LivePushPortraitActivity target) {
    this.activity = target;
  }

  @Override
  public void onLeftClick() {
    activity.finishLive(false);
  }

  @Override
  public void onRightClick() {
  }
}
