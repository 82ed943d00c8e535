/*
 * Sends each click from a view bound by StationAppendAddressActivity_ViewBinding to
 * StationAppendAddressActivity.onClick, passing the clicked view unchanged. The
 * DebouncingOnClickListener base filters out clicks that repeat too quickly.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StationAppendAddressClickListener extends DebouncingOnClickListener {
  final StationAppendAddressActivity_ViewBinding binding;

  final StationAppendAddressActivity activity;

  StationAppendAddressClickListener(StationAppendAddressActivity_ViewBinding binding,
                                    StationAppendAddressActivity activity) {
    super();
    this.binding = binding;

    this.activity = activity;
  }

  @Override
  public void doClick(View view){ this.activity.onClick(view);}

}
