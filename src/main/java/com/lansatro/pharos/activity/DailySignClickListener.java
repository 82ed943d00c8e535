/*
 * Forwards a click on a DailySignActivity view to its onViewClicked method; the debouncing base
 * class drops rapid repeat clicks before doClick runs.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DailySignClickListener extends DebouncingOnClickListener {
    final DailySignActivity_ViewBinding binding;
    final DailySignActivity activity;
    
    DailySignClickListener(DailySignActivity_ViewBinding binding, DailySignActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    
    @Override
    public void doClick(View p1) {
        activity.onViewClicked(p1);
    }
}
