/*
 * Passes a click on a RefuelUserCenterActivity view to that activity's onClick. The ButterKnife
 * debouncing base class drops rapid repeat clicks before doClick is called.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RefuelUserCenterActionClickListener extends DebouncingOnClickListener {
    final RefuelUserCenterActivity target;
    final RefuelUserCenterActivity_ViewBinding binding;

    RefuelUserCenterActionClickListener(RefuelUserCenterActivity_ViewBinding refuelUserCenterActivity_ViewBinding, RefuelUserCenterActivity refuelUserCenterActivity) {
        this.binding = refuelUserCenterActivity_ViewBinding;
        this.target = refuelUserCenterActivity;
    }

    @Override
    public void doClick(View view) {
        // The view is passed through unchanged so onClick can tell which view was tapped.
        this.target.onClick(view);
    }
}
