/*
 * Debounced click handler for MoreCommentActivity that hands the clicked view to the activity's
 * onClick. ButterKnife's base class suppresses taps arriving too quickly.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MoreCommentClickListener extends DebouncingOnClickListener {
  final MoreCommentActivity_ViewBinding binding;
  final MoreCommentActivity activity;

  MoreCommentClickListener(MoreCommentActivity_ViewBinding binding,
      MoreCommentActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
