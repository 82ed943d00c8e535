/*
 * Hands clicks that pass debouncing on PhotoViewActivity's bound views to the activity's onClick.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhotoViewClickListener extends DebouncingOnClickListener {
    final PhotoViewActivity_ViewBinding binding;
    final PhotoViewActivity activity;

    PhotoViewClickListener(PhotoViewActivity_ViewBinding binding, PhotoViewActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Called only for clicks the base class accepts, and it forwards the same view it receives.
     */
    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
