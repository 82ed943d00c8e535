/*
 * Sends debounced clicks to PayActivitiesActivity.onViewClicked rather than to an onClick method;
 * taps repeated within the debounce window are ignored.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 修改描述：支付活动页面
 */

class PayActivitiesClickListener extends DebouncingOnClickListener {
  final PayActivitiesActivity_ViewBinding binding;
  final PayActivitiesActivity activity;

  PayActivitiesClickListener(PayActivitiesActivity_ViewBinding binding, PayActivitiesActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
