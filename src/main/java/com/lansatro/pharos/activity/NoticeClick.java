/*
 * Hands a click on a bound notice view to NoticeActivity.onClick with that view. ButterKnife's
 * base class ignores clicks until its posted re-enable has run.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NoticeClick extends DebouncingOnClickListener {
    final NoticeActivity_ViewBinding binding;
    final NoticeActivity activity;

    NoticeClick(NoticeActivity_ViewBinding binding, NoticeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
