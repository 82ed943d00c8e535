/*
 * Passes each tap that ButterKnife's debouncing listener accepts to RedPacketActivity's onClick,
 * along with the tapped view; the binding reference is only stored.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RedPacketClickListener7 extends DebouncingOnClickListener {
    final RedPacketActivity_ViewBinding binding;
    final RedPacketActivity activity;


    RedPacketClickListener7(RedPacketActivity_ViewBinding binding, RedPacketActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
