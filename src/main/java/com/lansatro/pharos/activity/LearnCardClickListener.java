/*
 * Forwards each debounced click to LearnCardActivity.onClick; the ButterKnife base class drops
 * further clicks until the main thread has finished handling the current one.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LearnCardClickListener extends DebouncingOnClickListener {

    final LearnCardActivity_ViewBinding binding;
    final LearnCardActivity activity;

    LearnCardClickListener(LearnCardActivity_ViewBinding binding, LearnCardActivity learnCardActivity) {
        this.binding = binding;
        activity = learnCardActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
