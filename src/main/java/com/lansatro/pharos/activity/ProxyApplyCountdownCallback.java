/*
 * When the SMS code arrives, stores it on the activity and runs a 60-second countdown on the
 * verification button; a failed request does nothing.
 */
package com.lansatro.pharos.activity;

import com.lansatro.pharos.utils.UserSession;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

class ProxyApplyCountdownCallback implements UserSession.SmsCallback {
  final ProxyApplyActivity activity;

  ProxyApplyCountdownCallback(ProxyApplyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onError() {
  }

  @Override
  public void onSuccess(String smsCode) {
    activity.smsCode = smsCode;
    // interval ticks off the main thread and updates views on it; the Disposable is kept on the
    // activity so the countdown can stop itself.
    activity.disposable = Observable.interval(1L, TimeUnit.SECONDS)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe((aLong) -> {
          activity.bt_verification_code.setEnabled(false);
          // Tick 0 shows 60s and tick 59 shows 1s; tick 60 restores the button and disposes the
          // stream.
          if (aLong < 60L) {
            activity.bt_verification_code.setText(60L - aLong + "s");
          } else {
            activity.bt_verification_code.setEnabled(true);
            activity.bt_verification_code.setText("重新获取");
            activity.disposable.dispose();
          }
        });
  }
}
