/*
 * Debounced Butter Knife listener that routes each accepted click on its MyAccountActivity view to
 * the activity's onClick; the stored binding is never read here.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyAccountClickListener5 extends DebouncingOnClickListener {
    final MyAccountActivity_ViewBinding binding;
    final MyAccountActivity activity;

    MyAccountClickListener5(MyAccountActivity_ViewBinding binding, MyAccountActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
