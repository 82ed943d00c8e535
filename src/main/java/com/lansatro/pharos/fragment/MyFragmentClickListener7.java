/*
 * Debounced click listener that passes each accepted click to MyFragment.onClick with the clicked
 * view; it holds the binding alongside the fragment.
 */
package com.lansatro.pharos.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyFragmentClickListener7 extends DebouncingOnClickListener {
  final MyFragment_ViewBinding binding;

  final MyFragment fragment;

  MyFragmentClickListener7(MyFragment_ViewBinding binding, MyFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is passed through, so onClick must switch on its id.
    fragment.onClick(view);
  }
}
