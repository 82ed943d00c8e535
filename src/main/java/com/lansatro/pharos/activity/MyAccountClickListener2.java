/*
 * Debounced ButterKnife click listener that passes taps on a MyAccountActivity view to the
 * activity's onClick.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyAccountClickListener2 extends DebouncingOnClickListener {
  final MyAccountActivity_ViewBinding binding;

  final MyAccountActivity activity;

  MyAccountClickListener2(
      MyAccountActivity_ViewBinding binding,
      MyAccountActivity activity
  ) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The tapped view is passed along so that onClick can branch on its id.
    activity.onClick(view);
  }
}
