/*
 * Passes a second kind of AuditStatusActivity click to the same onClick as the action listener.
 * The debouncing base class drops rapid repeat taps first.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AuditStatusSecondaryClickListener extends DebouncingOnClickListener {
    final AuditStatusActivity target;
    final AuditStatusActivity_ViewBinding binding;

    AuditStatusSecondaryClickListener(AuditStatusActivity_ViewBinding auditStatusActivity_ViewBinding, AuditStatusActivity auditStatusActivity) {
        this.binding = auditStatusActivity_ViewBinding;
        this.target = auditStatusActivity;
    }

    @Override
    public void doClick(View view) {
        // onClick tells the views apart by the view it receives, so both listeners can share one
        // handler.
        this.target.onClick(view);
    }
}
