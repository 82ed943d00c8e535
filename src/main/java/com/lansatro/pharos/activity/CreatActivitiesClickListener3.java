/*
 * Debounced click handler for CreatActivitiesActivity. It passes the clicked view to
 * onViewClicked, where the activity tells views apart, so several listeners can share one handler
 * method.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CreatActivitiesClickListener3 extends DebouncingOnClickListener {
    final CreatActivitiesActivity_ViewBinding binding;
    final CreatActivitiesActivity activity;

    CreatActivitiesClickListener3(CreatActivitiesActivity_ViewBinding binding, CreatActivitiesActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
