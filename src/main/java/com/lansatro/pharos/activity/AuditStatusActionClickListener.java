/*
 * Passes a click on an AuditStatusActivity view to that activity's onClick. The ButterKnife
 * debouncing base class filters rapid repeat clicks before doClick runs.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AuditStatusActionClickListener extends DebouncingOnClickListener {
    final AuditStatusActivity target;
    final AuditStatusActivity_ViewBinding binding;

    AuditStatusActionClickListener(AuditStatusActivity_ViewBinding auditStatusActivity_ViewBinding, AuditStatusActivity auditStatusActivity) {
        this.binding = auditStatusActivity_ViewBinding;
        this.target = auditStatusActivity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed on unchanged, so onClick can branch on which view was tapped.
        this.target.onClick(view);
    }
}
