/*
 * Routes a second bound view's clicks to AccountLoginActivity.onClick through ButterKnife's
 * debouncing base, which drops a click that arrives before its posted re-enable runs.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountLoginClickListener2 extends DebouncingOnClickListener {
  final AccountLoginActivity_ViewBinding binding;

  final AccountLoginActivity activity;

  AccountLoginClickListener2(AccountLoginActivity_ViewBinding binding,
      AccountLoginActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
