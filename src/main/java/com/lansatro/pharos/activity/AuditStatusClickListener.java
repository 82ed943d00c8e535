/*
 * Passes debounced clicks on a bound view of AuditStatusActivity to that activity's onClick
 * method, which chooses the action from the View it receives.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AuditStatusClickListener extends DebouncingOnClickListener {
    final AuditStatusActivity_ViewBinding binding;
    final AuditStatusActivity activity;

    AuditStatusClickListener(AuditStatusActivity_ViewBinding binding, AuditStatusActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
