/*
 * Passes debounced clicks on a view bound in ShotMessageLogin2Activity to its onClick method,
 * which chooses the action to take from the View it receives.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShotMessageLogin2ClickListener extends DebouncingOnClickListener {
    final ShotMessageLogin2Activity_ViewBinding binding;
    final ShotMessageLogin2Activity activity;

    ShotMessageLogin2ClickListener(ShotMessageLogin2Activity_ViewBinding binding, ShotMessageLogin2Activity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
