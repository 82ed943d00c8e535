/*
 * Debounced click listener for another bound view on the station activity detail screen. Each
 * accepted click goes to StationActiveDetailActivity.onClick.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StationActiveDetailViewClickListener extends DebouncingOnClickListener {
    final StationActiveDetailActivity_ViewBinding binding;
    final StationActiveDetailActivity target;

    StationActiveDetailViewClickListener(StationActiveDetailActivity_ViewBinding viewBinding, StationActiveDetailActivity target) {
        this.binding = viewBinding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
