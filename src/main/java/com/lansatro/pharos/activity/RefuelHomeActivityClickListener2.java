/*
 * A second debounced click forwarder for RefuelHomeActivity that passes accepted clicks to its
 * onClick.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RefuelHomeActivityClickListener2 extends DebouncingOnClickListener {
    final RefuelHomeActivity_ViewBinding binding;
    final RefuelHomeActivity target;

    RefuelHomeActivityClickListener2(RefuelHomeActivity_ViewBinding refuelHomeActivity_ViewBinding, RefuelHomeActivity refuelHomeActivity) {
        this.binding = refuelHomeActivity_ViewBinding;
        this.target = refuelHomeActivity;
    }

    @Override
    public void doClick(View view) {
        // The view reaches onClick unchanged; repeated taps were already filtered out by the
        // debounce.
        this.target.onClick(view);
    }
}
