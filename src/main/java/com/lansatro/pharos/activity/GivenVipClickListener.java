/*
 * Forwards debounced clicks on a view in GivenVipActivity to the activity's onClick, which chooses
 * the action from the view it is given.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GivenVipClickListener extends DebouncingOnClickListener {
  final GivenVipActivity_ViewBinding binding;
  final GivenVipActivity activity;
  GivenVipClickListener(GivenVipActivity_ViewBinding binding,
      GivenVipActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }
  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
