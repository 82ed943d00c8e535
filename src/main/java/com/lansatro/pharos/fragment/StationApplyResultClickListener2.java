/*
 * Click listener on ButterKnife's debouncing base: each click that passes the debounce is
 * forwarded, with the clicked view, to StationApplyResultFragment's onClick handler.
 */
package com.lansatro.pharos.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StationApplyResultClickListener2 extends DebouncingOnClickListener {
    final StationApplyResultFragment_ViewBinding binding;
    final StationApplyResultFragment fragment;

    StationApplyResultClickListener2(StationApplyResultFragment_ViewBinding binding, StationApplyResultFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
