/*
 * Forwards each click accepted by ButterKnife's DebouncingOnClickListener to
 * LivingDetailFragment.onClick with the view; the base class drops further clicks until it
 * re-enables on the next main-thread pass.
 */
package com.lansatro.pharos.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LivingDetailClickListener extends DebouncingOnClickListener {
    final LivingDetailFragment_ViewBinding binding;
    final LivingDetailFragment fragment;

    LivingDetailClickListener(LivingDetailFragment_ViewBinding binding, LivingDetailFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
