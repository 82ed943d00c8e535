/*
 * Click listener that passes each accepted click to RecommendPersonFragment.onClick with the
 * clicked view. The debouncing base class drops clicks that repeat in quick succession.
 */
package com.lansatro.pharos.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecommendPersonClickListener extends DebouncingOnClickListener {
    final RecommendPersonFragment_ViewBinding binding;
    final RecommendPersonFragment fragment;

    RecommendPersonClickListener(RecommendPersonFragment_ViewBinding binding, RecommendPersonFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
