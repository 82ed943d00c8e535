/*
 * Sends each click from a view bound by SetActivity_ViewBinding to SetActivity.onClick, passing
 * the clicked view. The DebouncingOnClickListener base drops rapid repeat clicks.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetClickListener2 extends DebouncingOnClickListener {
  final SetActivity_ViewBinding binding;

  final SetActivity activity;

  SetClickListener2(SetActivity_ViewBinding binding, SetActivity activity) {
    super();
    this.binding = binding;

    this.activity = activity;
  }

  @Override
  public void doClick(View view){ this.activity.onClick(view);}

}
