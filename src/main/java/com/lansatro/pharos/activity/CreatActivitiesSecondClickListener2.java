/*
 * Another debounced listener for CreatActivitiesActivity that sends its view's clicks to the same
 * onViewClicked method, which must tell views apart by the View argument.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CreatActivitiesSecondClickListener2 extends DebouncingOnClickListener {
    final CreatActivitiesActivity_ViewBinding binding;
    final CreatActivitiesActivity activity;

    CreatActivitiesSecondClickListener2(CreatActivitiesActivity_ViewBinding binding, CreatActivitiesActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
