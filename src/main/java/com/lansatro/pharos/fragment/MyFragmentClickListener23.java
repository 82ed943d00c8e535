/*
 * Passes clicks on to MyFragment.onClick; the ButterKnife debouncing base class ignores repeat
 * clicks until its posted re-enable has run.
 */
package com.lansatro.pharos.fragment;

import butterknife.internal.DebouncingOnClickListener;

class MyFragmentClickListener23 extends DebouncingOnClickListener {
  final MyFragment_ViewBinding binding;
  final MyFragment target;

  MyFragmentClickListener23(MyFragment_ViewBinding myFragment_ViewBinding, final MyFragment myFragment) {
    this.binding = myFragment_ViewBinding;
    this.target = myFragment;
  }

  @Override
  public void doClick(android.view.View view) {
    this.target.onClick(view);
  }
}
