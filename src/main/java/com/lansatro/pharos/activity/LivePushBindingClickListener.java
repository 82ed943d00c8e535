/*
 * Connects a LivePushActivity binding to the activity's onClick; each click that survives the
 * debounce is handed over with its view and nothing else is done here, so all behaviour lives in
 * the activity.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks to {@link LivePushActivity#onClick(View)}.
 */
class LivePushBindingClickListener extends DebouncingOnClickListener {
  final LivePushActivity_ViewBinding binding;
  final LivePushActivity activity;

  LivePushBindingClickListener(LivePushActivity_ViewBinding binding, LivePushActivity activity) {
    this.binding=binding;

    this.activity=activity;
  }

  @Override
  public void doClick(View p) {

    activity.onClick(p);
  }
}
