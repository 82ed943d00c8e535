/*
 * Sends a click on a bound start-up view to StartUpActivity.onClick with that view. ButterKnife's
 * base class skips clicks until its posted re-enable has run.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StartUpClick extends DebouncingOnClickListener {
    final StartUpActivity_ViewBinding binding;
    final StartUpActivity activity;

    StartUpClick(StartUpActivity_ViewBinding binding, StartUpActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
