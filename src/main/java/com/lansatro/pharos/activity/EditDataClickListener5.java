/*
 * Passes each click that gets through ButterKnife's DebouncingOnClickListener on the
 * EditDataActivity screen on to the activity's onClick, which handles it by view id.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditDataClickListener5 extends DebouncingOnClickListener {
  final EditDataActivity_ViewBinding binding;
  final EditDataActivity activity;

  EditDataClickListener5(EditDataActivity_ViewBinding binding, EditDataActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
