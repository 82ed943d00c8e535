/*
 * Lets a DailyRadioActivity view binding attach one debounced listener whose doClick hands the
 * tapped view to the activity, which must then pick the action from that view alone.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks to {@link DailyRadioActivity#onClick(View)}.
 */
class DailyRadioBindingClickListener extends DebouncingOnClickListener {
  final DailyRadioActivity_ViewBinding binding;
  final DailyRadioActivity activity;

  DailyRadioBindingClickListener(DailyRadioActivity_ViewBinding binding, DailyRadioActivity activity) {
    this.binding=binding;

    this.activity=activity;
  }

  @Override
  public void doClick(View p) {

    activity.onClick(p);
  }
}
