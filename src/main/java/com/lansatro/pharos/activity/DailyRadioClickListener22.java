/*
 * Debounced click handler for a DailyRadioActivity view that sends each accepted click to the
 * activity's shared onClick, which tells views apart by the one passed in.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DailyRadioClickListener22 extends DebouncingOnClickListener {
  final DailyRadioActivity_ViewBinding binding;
  final DailyRadioActivity activity;
  DailyRadioClickListener22(DailyRadioActivity_ViewBinding binding, DailyRadioActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  public void doClick(View view) {
    activity.onClick(view);
  }
}
