/*
 * Passes each debounced click on a view wired through AccountManagerActivity_ViewBinding to
 * AccountManagerActivity.onClick, so the activity's own handler decides what the clicked view
 * does.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountManagerBackClickListener extends DebouncingOnClickListener {
  final AccountManagerActivity_ViewBinding binding;
  final AccountManagerActivity activity;
  AccountManagerBackClickListener(AccountManagerActivity_ViewBinding binding,
      AccountManagerActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }
  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
