/*
 * Sends each accepted click to TeacherDetailActivity.onClick; acceptance is decided by the
 * ButterKnife DebouncingOnClickListener base, which ignores a click made too soon after the
 * previous one.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TeacherDetailClickListener extends DebouncingOnClickListener
{
    final TeacherDetailActivity_ViewBinding binding;
    final TeacherDetailActivity activity;

    TeacherDetailClickListener(final TeacherDetailActivity_ViewBinding binding, final TeacherDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
