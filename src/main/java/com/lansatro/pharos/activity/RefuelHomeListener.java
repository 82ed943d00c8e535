/*
 * Answers a two-button dialog for RefuelHomeActivity: the left button closes the activity, and the
 * right opens settings using its current activity.
 */
package com.lansatro.pharos.activity;

import com.lansatro.pharos.utils.DialogUtil;

class RefuelHomeListener implements DialogUtil.TwoButtonListener {
  final RefuelHomeActivity activity;

  RefuelHomeListener(RefuelHomeActivity refuelHomeActivity) {
    this.activity = refuelHomeActivity;
  }

  @Override
  public void onLeftClick() {
    activity.finish();
  }

  @Override
  public void onRightClick() {
    activity.openSettings(activity.currentActivity);
  }
}
