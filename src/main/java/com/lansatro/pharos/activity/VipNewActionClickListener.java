/*
 * Passes a click on a VipNewActivity view to that activity's onClick, after the debouncing base
 * class has filtered rapid repeat taps.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VipNewActionClickListener extends DebouncingOnClickListener {
    final VipNewActivity target;
    final VipNewActivity_ViewBinding binding;

    VipNewActionClickListener(VipNewActivity_ViewBinding vipNewActivity_ViewBinding, VipNewActivity vipNewActivity) {
        this.binding = vipNewActivity_ViewBinding;
        this.target = vipNewActivity;
    }

    @Override
    public void doClick(View view) {
        // onClick branches on the view it receives.
        this.target.onClick(view);
    }
}
