/*
 * Passes a click on a bound radio draft view to RadioDraftActivity.onClick with that view.
 * ButterKnife's base class drops clicks until its posted re-enable has run.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RadioDraftClick extends DebouncingOnClickListener {
    final RadioDraftActivity_ViewBinding binding;
    final RadioDraftActivity activity;

    RadioDraftClick(RadioDraftActivity_ViewBinding binding, RadioDraftActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
