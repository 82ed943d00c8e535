/*
 * Sends debounced clicks to RefuelHomeActivity.onClick, which picks the action by view; the
 * ButterKnife base class drops any click that arrives before its posted re-enable runs.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RefuelHomeClickListener2 extends DebouncingOnClickListener {
  final RefuelHomeActivity_ViewBinding binding;

  final RefuelHomeActivity activity;

  RefuelHomeClickListener2(RefuelHomeActivity_ViewBinding binding, RefuelHomeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
