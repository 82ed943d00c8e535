/*
 * Hands each click that gets past its ButterKnife debouncing base class, unchanged, to
 * StationActiveDetailActivity.onClick, so that activity decides what each click does.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StationActiveDetailClickListener4 extends DebouncingOnClickListener {
    final StationActiveDetailActivity_ViewBinding binding;
    final StationActiveDetailActivity activity;

    StationActiveDetailClickListener4(StationActiveDetailActivity_ViewBinding binding, StationActiveDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
