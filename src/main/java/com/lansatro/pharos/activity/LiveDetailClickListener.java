/*
 * Sends each click from a view bound by LiveDetailActivity_ViewBinding to
 * LiveDetailActivity.onClick, passing the clicked view. The ButterKnife DebouncingOnClickListener
 * base filters out repeat clicks that arrive too quickly.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveDetailClickListener extends DebouncingOnClickListener {
  final LiveDetailActivity_ViewBinding binding;

  final LiveDetailActivity activity;

  LiveDetailClickListener(LiveDetailActivity_ViewBinding binding, LiveDetailActivity activity) {
    super();
    this.binding = binding;

    this.activity = activity;
  }

  @Override
  public void doClick(View view){ this.activity.onClick(view);}

}
