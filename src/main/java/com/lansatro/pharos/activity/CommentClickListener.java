/*
 * Forwards each click that the debouncing base class lets through to the comment screen's onClick.
 * It also holds the binding that created it.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommentClickListener extends DebouncingOnClickListener {
  final CommentActivity_ViewBinding binding;

  final CommentActivity activity;

  CommentClickListener(CommentActivity_ViewBinding binding, CommentActivity target) {
    this.binding = binding;
    this.activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
