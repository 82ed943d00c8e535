/*
 * Forwards clicks to HomeFragment.onClick through ButterKnife's DebouncingOnClickListener, which
 * drops further clicks until its posted re-enable has run.
 */
package com.lansatro.pharos.fragment;

import butterknife.internal.DebouncingOnClickListener;

class HomeFragmentClickListener2 extends DebouncingOnClickListener {
  final HomeFragment_ViewBinding binding;
  final HomeFragment target;

  HomeFragmentClickListener2(HomeFragment_ViewBinding binding, final HomeFragment homeFragment) {
    this.binding = binding;
    this.target = homeFragment;
  }

  @Override
  public void doClick(android.view.View view) {
    this.target.onClick(view);
  }
}
