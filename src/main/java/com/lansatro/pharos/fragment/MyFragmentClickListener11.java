/*
 * Passes each click that ButterKnife's DebouncingOnClickListener lets through to
 * MyFragment.onClick, so quick repeated taps are filtered out before they reach the fragment.
 */
package com.lansatro.pharos.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyFragmentClickListener11 extends DebouncingOnClickListener {
    final MyFragment_ViewBinding binding;
    final MyFragment fragment;

    MyFragmentClickListener11(MyFragment_ViewBinding myFragment_ViewBinding, MyFragment myFragment) {
        binding = myFragment_ViewBinding;
        fragment = myFragment;
    }

    @Override
    public void doClick(View p) {
        this.fragment.onClick(p);
    }
}
