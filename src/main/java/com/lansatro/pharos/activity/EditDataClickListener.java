/*
 * Passes every click that gets through the ButterKnife DebouncingOnClickListener filter straight
 * to EditDataActivity.onClick, so the activity's own method decides what the view does.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditDataClickListener extends DebouncingOnClickListener {
    final EditDataActivity_ViewBinding binding;
    final EditDataActivity activity;

    EditDataClickListener(final EditDataActivity_ViewBinding binding, final EditDataActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
