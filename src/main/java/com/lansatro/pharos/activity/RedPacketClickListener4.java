/*
 * Forwards each accepted click on a bound view to RedPacketActivity.onClick, passing the clicked
 * view.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RedPacketClickListener4 extends DebouncingOnClickListener {

    final RedPacketActivity_ViewBinding binding;
    final RedPacketActivity activity;

    RedPacketClickListener4(RedPacketActivity_ViewBinding binding ,RedPacketActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * DebouncingOnClickListener invokes this and drops repeat clicks until its posted re-enable
     * runs.
     */
    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
