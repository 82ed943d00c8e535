/*
 * Another click forwarder for NoticeActivity: each debounced click goes to NoticeActivity.onClick,
 * and ButterKnife drops clicks arriving before the current one is handled.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NoticeClickListener22 extends DebouncingOnClickListener {
    final NoticeActivity_ViewBinding binding;
    final NoticeActivity activity;

    NoticeClickListener22(NoticeActivity_ViewBinding binding, NoticeActivity noticeActivity) {
        this.binding = binding;
        activity = noticeActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
