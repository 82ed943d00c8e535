/*
 * Passes each click that the debounce base class lets through to the activity's OnClick method,
 * keeping the binding and activity it was built with.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangeMobileClickListener2 extends DebouncingOnClickListener {
  final ChangeMobileActivity_ViewBinding binding;
  final ChangeMobileActivity target;

  ChangeMobileClickListener2(ChangeMobileActivity_ViewBinding binding, ChangeMobileActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.OnClick(view);
  }
}
