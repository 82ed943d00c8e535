/*
 * Puts a view inside a new FrameLayout at the view's old position in its parent, keeping its
 * layout params, and stacks an empty View above it. A ViewReplacer built on that empty View does
 * the switching. show covers the original with the given view, and restore brings back the empty
 * View, leaving the original visible beneath.
 */
package com.lansatro.pharos.placeholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 展示用FrameLayout来进行显示
 */

public class FrameSwitcher implements ViewSwitcher {

    public ViewSwitcher delegate;
    public View target;

    public FrameSwitcher(View targetView) {
        target = targetView;

        // 找到要替换的View的父控件
        ViewGroup parent;
        if (targetView.getParent() != null) {
            parent = (ViewGroup) targetView.getParent();
        } else {
            parent = (ViewGroup) targetView.getRootView().findViewById(android.R.id.content); //这里可以兼容直接设置到Activity上content布局的情况
        }

        // 找到要替换View在父控件中的位置
        int index = 0;
        // If the loop finds no match, index stays 0 and the parent's first child is the one
        // removed.
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            if (targetView == child) {
                index = i;
                break;
            }
        }

        // 获取view的布局参数
        ViewGroup.LayoutParams params = targetView.getLayoutParams();

        // 创建放入内容布局和加载中的FrameLayout
        FrameLayout frame = new FrameLayout(targetView.getContext());
        parent.removeViewAt(index); // 原始view移除
        parent.addView(frame, index, params); // 新建的frame放入View的位置

        ViewGroup.LayoutParams params2 = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        View phV = new View(targetView.getContext());

        // The target is added first and the placeholder second, so the placeholder sits on top and
        // is the child the ViewReplacer swaps.
        frame.addView(targetView, params2);
        frame.addView(phV, params2);

        delegate = new ViewReplacer(phV);
    }

    @Override
    public void show(View targetView) {
        delegate.show(targetView);
    }

    @Override
    public void restore() {
        delegate.restore();
    }
}
