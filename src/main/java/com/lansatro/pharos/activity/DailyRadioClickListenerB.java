/*
 * Debounced click handler for DailyRadioActivity. It hands the clicked view to the activity's
 * shared onClick, and ButterKnife's base class filters out quick repeat taps.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DailyRadioClickListenerB extends DebouncingOnClickListener {
  final DailyRadioActivity_ViewBinding binding;
  final DailyRadioActivity activity;

  DailyRadioClickListenerB(DailyRadioActivity_ViewBinding binding,
      DailyRadioActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
