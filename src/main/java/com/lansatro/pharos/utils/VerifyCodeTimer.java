/*
 * Countdown for a verification-code button. Each tick disables the TextView, greys it and shows
 * the seconds left. When the countdown finishes, the view is clickable again, in the app colour,
 * with the plain retry label; both states use 14sp text.
 */
package com.lansatro.pharos.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.MyApplication;

public class VerifyCodeTimer extends CountDownTimer {
    private TextView countdownText;

    public VerifyCodeTimer(long millisInFuture, long countDownInterval, TextView countdownText) {
        super(millisInFuture, countDownInterval);
        this.countdownText = countdownText;
    }

    @Override
    public void onFinish() {
        this.countdownText.setClickable(true);
        this.countdownText.setText("重新获取");
        this.countdownText.setTextColor(ContextCompat.getColor(MyApplication.appContext, R.color.app_design));
        this.countdownText.setTextSize(14.0f);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        this.countdownText.setClickable(false);
        this.countdownText.setTextSize(14.0f);
        this.countdownText.setTextColor(ContextCompat.getColor(MyApplication.appContext, R.color.grey));
        // Integer division drops the fraction, so 4999 ms shows as 4s.
        this.countdownText.setText("重新获取(" + (millisUntilFinished / 1000) + "s)");
    }
}
