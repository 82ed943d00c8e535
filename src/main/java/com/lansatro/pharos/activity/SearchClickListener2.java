/*
 * A named debounced click listener for the SearchActivity binding: each tap that gets through goes
 * straight to the activity's onClick, and the binding is kept alongside.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchClickListener2 extends DebouncingOnClickListener {
  final SearchActivity_ViewBinding binding;
  final SearchActivity activity;

  SearchClickListener2(SearchActivity_ViewBinding binding,
      SearchActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onClick(p0);
  }
}
