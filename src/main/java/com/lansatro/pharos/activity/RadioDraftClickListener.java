/*
 * Forwards each debounced click to RadioDraftActivity.onClick; the ButterKnife base class drops
 * further clicks until the main thread has finished handling the current one.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RadioDraftClickListener extends DebouncingOnClickListener {
    final RadioDraftActivity_ViewBinding binding;
    final RadioDraftActivity activity;

    RadioDraftClickListener(RadioDraftActivity_ViewBinding binding, RadioDraftActivity radioDraftActivity) {
        this.binding = binding;
        activity = radioDraftActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
