/*
 * Child attach listener for ViewPagerLayoutManager that turns RecyclerView attach and detach
 * events into calls on the manager's pageListener. A detaching child is released with true when
 * scrollDelta is zero or positive, false when negative, along with its position. Nothing is
 * reported while pageListener is null.
 */
package com.lansatro.pharos.utils;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class ViewPagerAttachListener implements RecyclerView.OnChildAttachStateChangeListener {
    final ViewPagerLayoutManager layoutManager;

    ViewPagerAttachListener(ViewPagerLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        Log.d("ViewPagerLayoutManager", "onChildViewDetachedFromWindow: " + this.layoutManager.scrollDelta);
        if (this.layoutManager.scrollDelta >= 0) {
            if (this.layoutManager.pageListener != null) {
                this.layoutManager.pageListener.onPageRelease(true, this.layoutManager.getPosition(view));
            }
        } else if (this.layoutManager.pageListener != null) {
            this.layoutManager.pageListener.onPageRelease(false, this.layoutManager.getPosition(view));
        }
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
        // Selection is reported only while getChildCount() returns 1.
        if (this.layoutManager.pageListener != null && this.layoutManager.getChildCount() == 1) {
            this.layoutManager.pageListener.onPageSelected();
        }
    }
}
