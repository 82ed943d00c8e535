/*
 * Sends each click from a view bound by LivePushPortraitActivity_ViewBinding to
 * LivePushPortraitActivity.onClick, passing the clicked view unchanged. The
 * DebouncingOnClickListener base drops rapid repeat clicks before doClick is reached.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LivePushPortraitClickListener extends DebouncingOnClickListener {
  final LivePushPortraitActivity_ViewBinding binding;

  final LivePushPortraitActivity activity;

  LivePushPortraitClickListener(LivePushPortraitActivity_ViewBinding binding,
                                LivePushPortraitActivity activity) {
    super();
    this.binding = binding;

    this.activity = activity;
  }

  @Override
  public void doClick(View view){ this.activity.onClick(view);}

}
