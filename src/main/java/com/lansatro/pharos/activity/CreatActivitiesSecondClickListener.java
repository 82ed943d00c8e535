/*
 * Another debounced click handler for CreatActivitiesActivity. The ButterKnife base class passes
 * only the first of rapid repeated clicks to doClick, which forwards the view to onViewClicked.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CreatActivitiesSecondClickListener extends DebouncingOnClickListener {
    final CreatActivitiesActivity_ViewBinding binding;
    final CreatActivitiesActivity activity;

    CreatActivitiesSecondClickListener(CreatActivitiesActivity_ViewBinding binding, CreatActivitiesActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
