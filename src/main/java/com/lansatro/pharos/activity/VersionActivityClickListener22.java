/*
 * Debounced click forwarder from a VersionActivity view to VersionActivity.onClick.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VersionActivityClickListener22 extends DebouncingOnClickListener {
    final VersionActivity_ViewBinding binding;
    final VersionActivity target;

    VersionActivityClickListener22(VersionActivity_ViewBinding versionActivity_ViewBinding, VersionActivity versionActivity) {
        this.binding = versionActivity_ViewBinding;
        this.target = versionActivity;
    }

    @Override
    public void doClick(View view) {
        // The tapped view is passed on unchanged once the debounce has accepted it.
        this.target.onClick(view);
    }
}
