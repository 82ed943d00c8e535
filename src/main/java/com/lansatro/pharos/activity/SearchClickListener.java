/*
 * Forwards each accepted click on a bound view to SearchActivity.onClick, passing the clicked
 * view.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchClickListener extends DebouncingOnClickListener {

    final SearchActivity_ViewBinding binding;
    final SearchActivity activity;

    SearchClickListener(SearchActivity_ViewBinding binding , SearchActivity searchActivity) {
        this.binding = binding;
        this.activity = searchActivity;
    }

    /**
     * DebouncingOnClickListener invokes this and drops repeat clicks until its posted re-enable
     * runs.
     */
    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
