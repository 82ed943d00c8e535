/*
 * Connects a view bound through EditTextActivity_ViewBinding to EditTextActivity.onClick, so
 * ButterKnife's debouncing drops repeated taps.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * EditTextActivity的防抖点击监听器，将点击事件转发给EditTextActivity的onClick方法
 */
class EditTextActivityClickListener extends DebouncingOnClickListener {
    final EditTextActivity_ViewBinding binding;
    final EditTextActivity target;

    EditTextActivityClickListener(EditTextActivity_ViewBinding binding, EditTextActivity editTextActivity) {
        // 持有EditTextActivity_ViewBinding的一个引用
        this.binding = binding;
        //EditTextActivity实例
        this.target = editTextActivity;
    }

    @Override
    public void doClick(View view) {
        //调用EditTextActivity的onClick方法
        this.target.onClick(view);
    }
}
