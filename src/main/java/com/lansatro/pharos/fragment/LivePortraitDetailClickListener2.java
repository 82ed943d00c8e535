/*
 * Relays clicks from views bound for LivePortraitDetailFragment to the fragment's onClick.
 * ButterKnife's DebouncingOnClickListener drops a further click that lands before its debounce
 * resets.
 */
package com.lansatro.pharos.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LivePortraitDetailClickListener2 extends DebouncingOnClickListener {
  final LivePortraitDetailFragment_ViewBinding binding;
  final LivePortraitDetailFragment fragment;

  LivePortraitDetailClickListener2(LivePortraitDetailFragment_ViewBinding binding,
      LivePortraitDetailFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
