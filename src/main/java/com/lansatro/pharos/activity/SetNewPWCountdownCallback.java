/*
 * Links the SMS request result to the activity's countdown timer. Success starts it. Failure
 * cancels it, then calls onFinish directly so the end-of-countdown state is applied at once.
 */
package com.lansatro.pharos.activity;

import com.lansatro.pharos.utils.UserSession;

class SetNewPWCountdownCallback implements UserSession.SmsCallback {
  final SetNewPWActivity activity;

  SetNewPWCountdownCallback(SetNewPWActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onError() {
    activity.countDownTimer.cancel();
    activity.countDownTimer.onFinish();
  }

  @Override
  public void onSuccess(String smsCode) {
    activity.countDownTimer.start();
  }
}
