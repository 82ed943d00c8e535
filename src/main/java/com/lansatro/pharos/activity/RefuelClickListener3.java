/*
 * Third click forwarder for RefuelUserCenterActivity: each debounced click is passed to
 * RefuelUserCenterActivity.onClick, while ButterKnife drops clicks made before the current one is
 * handled.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RefuelClickListener3 extends DebouncingOnClickListener {

    final RefuelUserCenterActivity_ViewBinding binding;
    final RefuelUserCenterActivity activity;

    RefuelClickListener3(RefuelUserCenterActivity_ViewBinding binding, RefuelUserCenterActivity refuelUserCenterActivity) {
        this.binding = binding;
        activity = refuelUserCenterActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
