/*
 * Passes another VipNewActivity click to the same onClick handler. The base class debounces quick
 * repeated taps.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VipNewSecondaryClickListener extends DebouncingOnClickListener {
    final VipNewActivity target;
    final VipNewActivity_ViewBinding binding;

    VipNewSecondaryClickListener(VipNewActivity_ViewBinding vipNewActivity_ViewBinding, VipNewActivity vipNewActivity) {
        this.binding = vipNewActivity_ViewBinding;
        this.target = vipNewActivity;
    }

    @Override
    public void doClick(View view) {
        // The shared handler tells clicks apart by the view that is passed in.
        this.target.onClick(view);
    }
}
