/*
 * Passes debounced clicks to MyAccountActivity.onClick, where the view id selects the action;
 * DebouncingOnClickListener drops quick repeat taps.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyAccountClickListener extends DebouncingOnClickListener {
  final MyAccountActivity_ViewBinding binding;
  final MyAccountActivity activity;

  MyAccountClickListener(MyAccountActivity_ViewBinding binding, MyAccountActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
