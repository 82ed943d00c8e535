/*
 * Click listener for StationActiveDetailActivity that passes each accepted click to the activity's
 * onClick; its ButterKnife base class filters rapid repeat clicks before doClick runs.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StationActiveClickListener2 extends DebouncingOnClickListener {

    final StationActiveDetailActivity_ViewBinding binding;
    final StationActiveDetailActivity activity;

    StationActiveClickListener2(StationActiveDetailActivity_ViewBinding binding, StationActiveDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        this.activity.onClick(v);
    }
}
