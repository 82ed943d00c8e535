/*
 * Debounced click handler from the station address view binding that passes each accepted click,
 * together with its view, to the address screen's onClick.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StationAppendAddressClickListener2 extends DebouncingOnClickListener {
  final StationAppendAddressActivity_ViewBinding binding;
  final StationAppendAddressActivity activity;
  StationAppendAddressClickListener2(StationAppendAddressActivity_ViewBinding binding, StationAppendAddressActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
