/*
 * Sends clicks on views bound for NewClassDetailActivity to its onClick, with the base class
 * screening out rapid repeats first.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewClassDetailClickListener4 extends DebouncingOnClickListener {
    final NewClassDetailActivity_ViewBinding binding;
    final NewClassDetailActivity activity;

    NewClassDetailClickListener4(NewClassDetailActivity_ViewBinding binding, NewClassDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The view reaches the activity as-is, so the activity can tell which bound control was tapped
     * by its id.
     */
    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
