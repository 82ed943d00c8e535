/*
 * Forwards each click accepted by ButterKnife's DebouncingOnClickListener to HomeFragment.onClick
 * with the view; the base class drops further clicks until it re-enables on the next main-thread
 * pass.
 */
package com.lansatro.pharos.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeFragmentClickListener extends DebouncingOnClickListener {
    final HomeFragment_ViewBinding binding;
    final HomeFragment fragment;

    HomeFragmentClickListener(HomeFragment_ViewBinding binding, HomeFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
