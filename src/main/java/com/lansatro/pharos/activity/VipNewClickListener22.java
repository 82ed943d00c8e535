/*
 * Another VipNewActivity click forwarder: each debounced click goes to VipNewActivity.onClick, and
 * ButterKnife drops clicks arriving before the current one is handled.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VipNewClickListener22 extends DebouncingOnClickListener {
    final VipNewActivity_ViewBinding binding;
    final VipNewActivity activity;

    VipNewClickListener22(VipNewActivity_ViewBinding binding, VipNewActivity vipNewActivity) {
        this.binding = binding;
        activity = vipNewActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
