/*
 * Passes debounced clicks on a view bound in VipNewActivity to its onClick method, which picks the
 * action from the clicked View.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VipNewClickListener extends DebouncingOnClickListener {
    final VipNewActivity_ViewBinding binding;
    final VipNewActivity activity;

    VipNewClickListener(VipNewActivity_ViewBinding binding, VipNewActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
