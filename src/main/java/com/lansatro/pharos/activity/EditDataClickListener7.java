/*
 * Passes each click that the debouncing base class lets through to the edit-data screen's onClick.
 * It keeps the binding that created it next to the target activity.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditDataClickListener7 extends DebouncingOnClickListener {
  final EditDataActivity_ViewBinding binding;

  final EditDataActivity activity;

  EditDataClickListener7(EditDataActivity_ViewBinding binding, EditDataActivity target) {
    this.binding = binding;
    this.activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
