/*
 * Passes a click on a NoticeActivity view to that activity's onClick, after the debouncing base
 * class has filtered rapid repeat taps.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NoticeClickListener extends DebouncingOnClickListener {
    final NoticeActivity target;
    final NoticeActivity_ViewBinding binding;

    NoticeClickListener(NoticeActivity_ViewBinding noticeActivity_ViewBinding, NoticeActivity noticeActivity) {
        this.binding = noticeActivity_ViewBinding;
        this.target = noticeActivity;
    }

    @Override
    public void doClick(View view) {
        // onClick branches on the view it receives.
        this.target.onClick(view);
    }
}
