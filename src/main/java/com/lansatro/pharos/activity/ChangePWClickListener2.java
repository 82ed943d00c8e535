/*
 * Forwards each click on its bound view to ChangePWActivity.onClick; the ButterKnife
 * DebouncingOnClickListener base drops a click that follows another too closely, so doClick only
 * sees accepted clicks.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangePWClickListener2 extends DebouncingOnClickListener {
    final ChangePWActivity_ViewBinding binding;
    final ChangePWActivity activity;

    ChangePWClickListener2(final ChangePWActivity_ViewBinding binding, final ChangePWActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
