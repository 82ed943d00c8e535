/*
 * Debounced Butter Knife listener that forwards each accepted click on a SuggestActivity view to
 * the activity's onClick, holding a binding reference this class does not read.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SuggestClickListener extends DebouncingOnClickListener {
    final SuggestActivity_ViewBinding binding;
    final SuggestActivity activity;

    SuggestClickListener(SuggestActivity_ViewBinding binding, SuggestActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
