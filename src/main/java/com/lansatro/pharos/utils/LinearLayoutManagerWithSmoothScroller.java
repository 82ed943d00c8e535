/*
 * Vertical list layout whose smooth scrolls use a faster scroller that lines the target item up
 * with the top of the list.
 */
package com.lansatro.pharos.utils;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class LinearLayoutManagerWithSmoothScroller extends LinearLayoutManager {
    public LinearLayoutManagerWithSmoothScroller(Context context) {
        super(context, VERTICAL, false);
    }

    /**
     * Left empty, so scrollToPosition on this manager does not move the list; only
     * smoothScrollToPosition scrolls it.
     */
    @Override
    public void scrollToPosition(int position) {

    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller smoothScroller = new TopSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    private class TopSmoothScroller extends androidx.recyclerview.widget.LinearSmoothScroller {
        TopSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public PointF computeScrollVectorForPosition(int targetPosition) {
            // Delegates to the outer manager, which gives the direction toward the target so the
            // scroller knows which way to move before that item is laid out.
            return LinearLayoutManagerWithSmoothScroller.this.computeScrollVectorForPosition(targetPosition);
        }

        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // Milliseconds per pixel at 2 ms per inch of screen. At 480 dpi, a 960 pixel scroll
            // takes about 4 ms, far quicker than the library default of 25 ms per inch.
            return 2f / displayMetrics.densityDpi;
        }

        @Override
        protected int getVerticalSnapPreference() {
            // 滚动到顶部对齐
            return -1;
        }
    }
}
