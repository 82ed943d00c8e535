/*
 * Swaps views in and out of one fixed child slot. The constructor records the original view's
 * parent, index and layout params. show puts the given view into that slot, removing it from any
 * other parent first, and restore shows the original again.
 */
package com.lansatro.pharos.placeholder;

import android.view.View;
import android.view.ViewGroup;

/**
 * 通过View替换的方法来进行切换显示
 */

public class ViewReplacer implements ViewSwitcher {

    public View current;

    public View origin;

    public ViewGroup parent;

    public int index;

    public ViewGroup.LayoutParams layoutParams;

    public ViewReplacer(View originView) {
        origin = originView;

        layoutParams = originView.getLayoutParams();

        if (originView.getParent() != null) {
            parent = (ViewGroup) originView.getParent();
        } else {
            parent = (ViewGroup) originView.getRootView();
        }

        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            if (originView == child) {
                index = i;
                break;
            }
        }
        current = originView;
    }

    @Override
    public void show(View targetView) {
        // A null view is a no-op, so callers may pass views that were never registered.
        if (targetView == null) {
            return;
        }
        current = targetView;

        // Nothing happens when the view already fills the slot, so repeated calls do not remove
        // and re-add it.
        if (parent.getChildAt(index) != targetView) {
            ViewGroup tParent = (ViewGroup) targetView.getParent();
            if (tParent != null) tParent.removeView(targetView);

            parent.removeViewAt(index);
            parent.addView(targetView, index, layoutParams);
        }
    }

    @Override
    public void restore() {
        show(origin);
    }
}
