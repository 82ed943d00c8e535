/*
 * Forwards a click from the red packet view binding to the activity's onClick. The base
 * DebouncingOnClickListener ignores further clicks until it re-enables itself on the main thread.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RedPacketGetClickListener extends DebouncingOnClickListener {
    final RedPacketGetActivity_ViewBinding binding;
    final RedPacketGetActivity activity;

    RedPacketGetClickListener(RedPacketGetActivity_ViewBinding binding, RedPacketGetActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
