/*
 * Forwards taps from a view bound by NewClassDetailActivity_ViewBinding to
 * NewClassDetailActivity.onClick, after ButterKnife's debouncing base class has filtered out rapid
 * repeat clicks.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewClassDetailClickListener extends DebouncingOnClickListener {
    final NewClassDetailActivity_ViewBinding binding;
    final NewClassDetailActivity activity;

    NewClassDetailClickListener(NewClassDetailActivity_ViewBinding binding, NewClassDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
