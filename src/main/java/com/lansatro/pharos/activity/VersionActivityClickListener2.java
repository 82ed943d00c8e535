/*
 * Holds a VersionActivity_ViewBinding and its VersionActivity so that a bound view's clicks can be
 * debounced before reaching the activity.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * VersionActivity的一个点击监听器，在doClick(View v)方法中调用VersionActivity.onClick(View v)方法
 */
class VersionActivityClickListener2 extends DebouncingOnClickListener {
    final VersionActivity_ViewBinding binding;
    final VersionActivity target;

    VersionActivityClickListener2(VersionActivity_ViewBinding binding, VersionActivity versionActivity) {
        this.binding = binding;
        this.target = versionActivity;
    }

    @Override
    public void doClick(View view) {
        // Fires only for the first tap in a burst; the debounce drops the rest before they reach
        // onClick.
        this.target.onClick(view);
    }
}
