/*
 * Passes clicks from views bound for LiveDetailPortraitActivity on to its onClick, and keeps the
 * binding alongside the activity.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveDetailPortraitClickListener extends DebouncingOnClickListener {
    final LiveDetailPortraitActivity_ViewBinding binding;
    final LiveDetailPortraitActivity activity;

    LiveDetailPortraitClickListener(LiveDetailPortraitActivity_ViewBinding binding, LiveDetailPortraitActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The base class calls this only for clicks that get past its repeat-click filter, and the
     * tapped view is handed on unchanged.
     */
    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
