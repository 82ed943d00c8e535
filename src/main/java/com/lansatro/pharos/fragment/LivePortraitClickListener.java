/*
 * Forwards each click to the fragment's onClick; the ButterKnife debouncing base drops repeat
 * clicks that arrive before it re-enables itself, so rapid taps produce one call.
 */
package com.lansatro.pharos.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LivePortraitClickListener extends DebouncingOnClickListener {
    final LivePortraitDetailFragment_ViewBinding binding;

    final LivePortraitDetailFragment fragment;

    LivePortraitClickListener(LivePortraitDetailFragment_ViewBinding binding, LivePortraitDetailFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
