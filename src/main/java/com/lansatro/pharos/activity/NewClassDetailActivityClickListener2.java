/*
 * Another debounced tap forwarder for NewClassDetailActivity that sends each accepted click to its
 * onClick method.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewClassDetailActivityClickListener2 extends DebouncingOnClickListener {
    final NewClassDetailActivity_ViewBinding binding;
    final NewClassDetailActivity target;

    NewClassDetailActivityClickListener2(NewClassDetailActivity_ViewBinding newClassDetailActivity_ViewBinding, NewClassDetailActivity newClassDetailActivity) {
        this.binding = newClassDetailActivity_ViewBinding;
        this.target = newClassDetailActivity;
    }

    @Override
    public void doClick(View view) {
        // The tapped view is passed through unchanged so that onClick can act on it.
        this.target.onClick(view);
    }
}
