/*
 * Forwards clicks to DailyRadioActivity.onClick with the clicked view. The
 * DebouncingOnClickListener parent suppresses taps that follow the previous one too quickly.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DailyRadioClickListenerC extends DebouncingOnClickListener {
  final DailyRadioActivity_ViewBinding binding;
  final DailyRadioActivity activity;

  DailyRadioClickListenerC(DailyRadioActivity_ViewBinding binding,
      DailyRadioActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
