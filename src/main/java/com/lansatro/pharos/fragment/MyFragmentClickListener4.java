/*
 * Passes a click to MyFragment.onClick through ButterKnife's DebouncingOnClickListener, which
 * ignores repeat clicks that come in quick succession. It keeps the binding and the fragment it
 * was created with.
 */
package com.lansatro.pharos.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyFragmentClickListener4 extends DebouncingOnClickListener {
  final MyFragment_ViewBinding binding;

  final MyFragment fragment;

  MyFragmentClickListener4(MyFragment_ViewBinding binding, MyFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onClick(view);
  }
}
