/*
 * Debounced click handler for one more DailyRadioActivity view, routing each accepted click
 * through the activity's single onClick method.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DailyRadioClickListener5 extends DebouncingOnClickListener {
  final DailyRadioActivity_ViewBinding binding;
  final DailyRadioActivity activity;
  DailyRadioClickListener5(DailyRadioActivity_ViewBinding binding, DailyRadioActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  public void doClick(View view) {
    activity.onClick(view);
  }
}
