/*
 * Forwards a click on a bound view to RefuelHomeActivity.onClick, with ButterKnife's
 * DebouncingOnClickListener dropping rapid repeat taps before doClick runs.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RefuelHomeClickListener extends DebouncingOnClickListener {
  final RefuelHomeActivity_ViewBinding binding;
  final RefuelHomeActivity activity;
  RefuelHomeClickListener(RefuelHomeActivity_ViewBinding binding, RefuelHomeActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
