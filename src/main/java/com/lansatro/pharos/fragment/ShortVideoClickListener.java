/*
 * Forwards debounced clicks to ShortVideoUserCenterFragment.onClick, dropping repeat taps that
 * arrive while a previous click is still being debounced.
 */
package com.lansatro.pharos.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShortVideoClickListener extends DebouncingOnClickListener {
  final ShortVideoUserCenterFragment_ViewBinding binding;

  final ShortVideoUserCenterFragment fragment;

  ShortVideoClickListener(ShortVideoUserCenterFragment_ViewBinding binding,
      ShortVideoUserCenterFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is passed through so the fragment can handle several views with one method.
    fragment.onClick(view);
  }
}
