/*
 * Click handler built with DailyRadioActivity's view binding that passes the clicked view to the
 * activity's onClick. ButterKnife's debouncing base drops rapid repeat clicks first.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DailyRadioClickListener4 extends DebouncingOnClickListener {
  final DailyRadioActivity_ViewBinding binding;
  final DailyRadioActivity activity;

  DailyRadioClickListener4(DailyRadioActivity_ViewBinding binding,
      DailyRadioActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
