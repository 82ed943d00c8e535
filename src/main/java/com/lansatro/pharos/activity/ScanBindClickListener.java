/*
 * Hands each click that gets past its ButterKnife debouncing base class, unchanged, to
 * ScanBindActivity.onClick, so that activity decides what the click does.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScanBindClickListener extends DebouncingOnClickListener {
    final ScanBindActivity_ViewBinding binding;
    final ScanBindActivity activity;

    ScanBindClickListener(ScanBindActivity_ViewBinding binding, ScanBindActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
