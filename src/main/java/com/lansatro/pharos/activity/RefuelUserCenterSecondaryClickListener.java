/*
 * Passes another RefuelUserCenterActivity click to the same onClick handler. The debouncing base
 * class ignores taps that come too quickly after one another.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RefuelUserCenterSecondaryClickListener extends DebouncingOnClickListener {
    final RefuelUserCenterActivity target;
    final RefuelUserCenterActivity_ViewBinding binding;

    RefuelUserCenterSecondaryClickListener(RefuelUserCenterActivity_ViewBinding refuelUserCenterActivity_ViewBinding, RefuelUserCenterActivity refuelUserCenterActivity) {
        this.binding = refuelUserCenterActivity_ViewBinding;
        this.target = refuelUserCenterActivity;
    }

    @Override
    public void doClick(View view) {
        // onClick tells this click apart from the action listener's clicks by the view it
        // receives.
        this.target.onClick(view);
    }
}
