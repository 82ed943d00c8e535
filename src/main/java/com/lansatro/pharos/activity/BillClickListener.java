/*
 * Adapts butterknife's debounced click callback to the bill screen: doClick passes the tapped view
 * on unchanged, so BillActivity must tell its buttons apart by that view.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks to {@link BillActivity#onClick(View)}.
 */
class BillClickListener extends DebouncingOnClickListener {
  final BillActivity_ViewBinding binding;
  final BillActivity activity;

  BillClickListener(BillActivity_ViewBinding binding, BillActivity activity) {
    this.binding=binding;

    this.activity=activity;
  }

  @Override
  public void doClick(View p) {

    activity.onClick(p);
  }
}
