/*
 * Passes each debounced click on a StationApplyResultFragment view to the fragment's onClick. This
 * way repeated quick taps reach the handler only once per debounce window.
 */
package com.lansatro.pharos.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StationApplyResultClickListener extends DebouncingOnClickListener {

    final StationApplyResultFragment_ViewBinding binding;
    final StationApplyResultFragment fragment;

    StationApplyResultClickListener(StationApplyResultFragment_ViewBinding stationApplyResultFragment_ViewBinding, StationApplyResultFragment stationApplyResultFragment) {
        binding = stationApplyResultFragment_ViewBinding;
        fragment = stationApplyResultFragment;
    }

    @Override
    public void doClick(View p) {
        this.fragment.onClick(p);
    }
}
