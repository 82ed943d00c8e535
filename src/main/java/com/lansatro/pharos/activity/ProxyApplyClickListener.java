/*
 * Sends debounced clicks to ProxyApplyActivity.onClick, which picks the action by view; clicks
 * arriving before the base class's posted re-enable runs are dropped.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProxyApplyClickListener extends DebouncingOnClickListener {
  final ProxyApplyActivity_ViewBinding binding;

  final ProxyApplyActivity activity;

  ProxyApplyClickListener(ProxyApplyActivity_ViewBinding binding, ProxyApplyActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
