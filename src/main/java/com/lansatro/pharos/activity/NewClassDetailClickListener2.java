/*
 * Sends each click from a view bound by NewClassDetailActivity_ViewBinding to
 * NewClassDetailActivity.onClick, passing the clicked view. The DebouncingOnClickListener base
 * drops clicks that repeat too quickly.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewClassDetailClickListener2 extends DebouncingOnClickListener {
  final NewClassDetailActivity_ViewBinding binding;

  final NewClassDetailActivity activity;

  NewClassDetailClickListener2(NewClassDetailActivity_ViewBinding binding, NewClassDetailActivity activity) {
    super();
    this.binding = binding;

    this.activity = activity;
  }

  @Override
  public void doClick(View view){ this.activity.onClick(view);}

}
