/*
 * Passes a click on a ShotMessageLoginActivity view to that activity's onClick, after the
 * debouncing base class has dropped rapid repeat taps.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShotMessageLoginClickListener extends DebouncingOnClickListener {
    final ShotMessageLoginActivity target;
    final ShotMessageLoginActivity_ViewBinding binding;

    ShotMessageLoginClickListener(ShotMessageLoginActivity_ViewBinding shotMessageLoginActivity_ViewBinding, ShotMessageLoginActivity shotMessageLoginActivity) {
        this.binding = shotMessageLoginActivity_ViewBinding;
        this.target = shotMessageLoginActivity;
    }

    @Override
    public void doClick(View view) {
        // onClick picks its action from the clicked view.
        this.target.onClick(view);
    }
}
