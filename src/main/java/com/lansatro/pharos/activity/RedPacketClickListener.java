/*
 * Debounced click listener for the red-packet view binding; each click that gets past the debounce
 * is passed, with its view, to RedPacketActivity's onClick.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RedPacketClickListener extends DebouncingOnClickListener {
    final RedPacketActivity_ViewBinding binding;
    final RedPacketActivity activity;

    RedPacketClickListener(RedPacketActivity_ViewBinding redPacketActivity_ViewBinding, RedPacketActivity redPacketActivity) {
        this.binding = redPacketActivity_ViewBinding;
        this.activity = redPacketActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
