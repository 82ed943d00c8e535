/*
 * Forwards each debounced click to ShotMessageLoginActivity.onClick, which acts on the clicked
 * view; the ButterKnife base class drops further clicks until the main thread has handled the
 * current one.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShotMessageLoginClickListener2 extends DebouncingOnClickListener {
    final ShotMessageLoginActivity_ViewBinding binding;
    final ShotMessageLoginActivity activity;

    ShotMessageLoginClickListener2(ShotMessageLoginActivity_ViewBinding binding, ShotMessageLoginActivity shotMessageLoginActivity) {
        this.binding = binding;
        activity = shotMessageLoginActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
