/*
 * Forwards each accepted click on a bound view to UploadBusinessLicenseActivity.onClick, passing
 * along the clicked view.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UploadLicenseClickListener2 extends DebouncingOnClickListener {

    final UploadBusinessLicenseActivity_ViewBinding binding;
    final UploadBusinessLicenseActivity activity;

    UploadLicenseClickListener2(UploadBusinessLicenseActivity_ViewBinding binding ,UploadBusinessLicenseActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * DebouncingOnClickListener invokes this and drops repeat clicks on any view until its posted
     * re-enable runs.
     */
    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
