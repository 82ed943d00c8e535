/*
 * Drives the SMS-code countdown. Success starts the timer. Error cancels it and calls onFinish by
 * hand, because cancel alone never calls onFinish.
 */
package com.lansatro.pharos.activity;

import com.lansatro.pharos.utils.UserSession;

class RegisterPasswordCallback implements UserSession.SmsCallback {
  RegisterPasswordCallback(Register_PWActivity activity) {
    this.activity = activity;
  }

  final Register_PWActivity activity;

  @Override
  public void onError() {
    this.activity.countDownTimer.cancel();
    this.activity.countDownTimer.onFinish();
  }

  @Override
  public void onSuccess(String ticket) {
    this.activity.countDownTimer.start();
  }
}
