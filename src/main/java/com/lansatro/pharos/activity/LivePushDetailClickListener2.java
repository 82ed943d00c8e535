/*
 * Debounced ButterKnife click listener that sends taps on a LivePushDetailActivity view to the
 * activity's onClick.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LivePushDetailClickListener2 extends DebouncingOnClickListener {
  final LivePushDetailActivity_ViewBinding binding;

  final LivePushDetailActivity activity;

  LivePushDetailClickListener2(
      LivePushDetailActivity_ViewBinding binding,
      LivePushDetailActivity activity
  ) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // DebouncingOnClickListener calls doClick only for the first tap of a quick burst, so rapid
    // double taps reach onClick once.
    activity.onClick(view);
  }
}
