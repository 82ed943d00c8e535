/*
 * Click listener for the account screen's binding; DebouncingOnClickListener filters rapid repeat
 * clicks, and each accepted click is passed to the activity's onClick with its view.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyAccountClickListener3 extends DebouncingOnClickListener {
  final MyAccountActivity_ViewBinding binding;
  final MyAccountActivity activity;

  MyAccountClickListener3(MyAccountActivity_ViewBinding viewBinding, MyAccountActivity target) {
    super();
    this.binding = viewBinding;
    this.activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
