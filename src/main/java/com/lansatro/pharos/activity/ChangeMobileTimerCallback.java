/*
 * Handles the SMS request result for ChangeMobileActivity. Success does nothing. On error it
 * cancels the activity's countDownTimer and calls onFinish directly, so the stopped-timer button
 * state shows at once.
 */
package com.lansatro.pharos.activity;

import com.lansatro.pharos.utils.UserSession;

class ChangeMobileTimerCallback implements UserSession.SmsCallback {
    final ChangeMobileActivity activity;
    ChangeMobileTimerCallback(ChangeMobileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String username) {

    }

    @Override
    public void onError() {
        // 停止计时器
        activity.countDownTimer.cancel();
        // 显示已经停止的按钮
        activity.countDownTimer.onFinish();
    }
}
