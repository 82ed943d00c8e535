/*
 * Another debounced bridge that delivers taps on a SetActivity view to SetActivity.onClick.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetActivityClickListener22 extends DebouncingOnClickListener {
    final SetActivity_ViewBinding binding;
    final SetActivity target;

    SetActivityClickListener22(SetActivity_ViewBinding setActivity_ViewBinding, SetActivity setActivity) {
        this.binding = setActivity_ViewBinding;
        this.target = setActivity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view goes to onClick as is, after the debounce has filtered it.
        this.target.onClick(view);
    }
}
