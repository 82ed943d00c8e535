package com.lansatro.pharos.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes a bound view's click on to LivingChatFragment.onClick once ButterKnife's debouncing base
 * class lets it through.
 */
class LivingChatBindingClickListenerThree extends DebouncingOnClickListener {
    final LivingChatFragment_ViewBinding binding;
    final LivingChatFragment fragment;

    LivingChatBindingClickListenerThree(LivingChatFragment_ViewBinding binding, LivingChatFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The binding field is kept but unused; the fragment decides by view what to do.
        fragment.onClick(view);
    }
}
