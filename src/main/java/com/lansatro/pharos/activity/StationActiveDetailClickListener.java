/*
 * Passes clicks on StationActiveDetailActivity views to its onClick method. The debouncing base
 * class drops rapid repeat clicks, and the binding is held alongside the activity.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StationActiveDetailClickListener extends DebouncingOnClickListener {
    final StationActiveDetailActivity_ViewBinding binding;
    final StationActiveDetailActivity activity;
    
    StationActiveDetailClickListener(StationActiveDetailActivity_ViewBinding binding,
                                     StationActiveDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    
    @Override
    public void doClick(View p1) {
        activity.onClick(p1);
    }
}
