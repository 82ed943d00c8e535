/*
 * Debounced listener for RedPacketActivity that hands each accepted click, with its view, to the
 * activity's onClick.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RedPacketClickListener2 extends DebouncingOnClickListener {
    final RedPacketActivity activity;
    final RedPacketActivity_ViewBinding binding;

    RedPacketClickListener2(RedPacketActivity_ViewBinding redPacketActivity_ViewBinding, RedPacketActivity redPacketActivity) {
        this.binding = redPacketActivity_ViewBinding;
        this.activity = redPacketActivity;
    }

    @Override
    public void doClick(View view) {
        // The view is passed as received, so the activity's onClick sees which view was tapped.
        this.activity.onClick(view);
    }
}
