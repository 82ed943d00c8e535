/*
 * Click listener for MyAccountActivity that passes each accepted click to the activity's onClick;
 * its ButterKnife base class filters rapid repeat clicks before doClick runs.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyAccountClickListener4 extends DebouncingOnClickListener {

    final MyAccountActivity_ViewBinding binding;
    final MyAccountActivity activity;

    MyAccountClickListener4(MyAccountActivity_ViewBinding binding, MyAccountActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        this.activity.onClick(v);
    }
}
