/*
 * Passes a click on a view bound for LivePortraitDetailFragment to that fragment's onClick. The
 * debouncing base class drops further clicks until the main thread has handled this one.
 */
package com.lansatro.pharos.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LivePortraitClickListenerB extends DebouncingOnClickListener {
    final LivePortraitDetailFragment_ViewBinding binding;
    final LivePortraitDetailFragment fragment;

    LivePortraitClickListenerB(LivePortraitDetailFragment_ViewBinding binding, LivePortraitDetailFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
