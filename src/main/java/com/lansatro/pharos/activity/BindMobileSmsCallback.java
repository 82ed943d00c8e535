/*
 * Reacts to the result of BindMobileActivity's SMS code request: on error it stops the countdown
 * and runs its finish step at once, and success needs no action.
 */
package com.lansatro.pharos.activity;

import com.lansatro.pharos.utils.UserSession;

class BindMobileSmsCallback implements UserSession.SmsCallback {
  final BindMobileActivity activity;
  BindMobileSmsCallback(BindMobileActivity activity) {
    this.activity = activity;
  }

  public void onError() {
    // CountDownTimer.cancel does not call onFinish, so onFinish is called by hand to reset the
    // countdown's end state.
    this.activity.countDownTimer.cancel();
    this.activity.countDownTimer.onFinish();
  }

  public void onSuccess(String result) {
  }
}
