/*
 * A debounced click listener created by the view binding. DebouncingOnClickListener filters out
 * rapid repeat clicks, and each click it accepts is forwarded with the tapped view to
 * EditDataActivity.onClick.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditDataClickListener6 extends DebouncingOnClickListener {
  final EditDataActivity_ViewBinding binding;
  final EditDataActivity activity;

  EditDataClickListener6(EditDataActivity_ViewBinding binding, EditDataActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
