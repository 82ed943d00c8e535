/*
 * Debounced click listener that passes bound view clicks to WriteInviterActivity.onViewClicked.
 * Repeat taps within ButterKnife's debounce window are dropped.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WriteInviterClickListener extends DebouncingOnClickListener {
    final WriteInviterActivity_ViewBinding binding;
    final WriteInviterActivity target;

    WriteInviterClickListener(WriteInviterActivity_ViewBinding binding, WriteInviterActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
