package com.lansatro.pharos.utils;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class ViewPagerAttachListener implements RecyclerView.h {
    final ViewPagerLayoutManager layoutManager;

    ViewPagerAttachListener(ViewPagerLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void a(View view) {
        Log.d("ViewPagerLayoutManager", "onChildViewDetachedFromWindow: " + this.layoutManager.scrollDelta);
        // A non-negative scrollDelta reports the release with true, a negative one with false.
        // Nothing happens without a pageListener.
        if (this.layoutManager.scrollDelta >= 0) {
            if (this.layoutManager.pageListener != null) {
                this.layoutManager.pageListener.onPageRelease(true, this.layoutManager.n(view));
            }
        } else if (this.layoutManager.pageListener != null) {
            this.layoutManager.pageListener.onPageRelease(false, this.layoutManager.n(view));
        }
    }

    @Override
    public void b(View view) {
        // Selection is reported only while e() returns 1.
        if (this.layoutManager.pageListener != null && this.layoutManager.e() == 1) {
            this.layoutManager.pageListener.onPageSelected();
        }
    }
}
