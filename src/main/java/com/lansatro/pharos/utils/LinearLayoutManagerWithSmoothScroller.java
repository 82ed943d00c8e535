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

    @Override
    public void i(int position) {

    }

    @Override
    public void a(RecyclerView recyclerView, RecyclerView.q state, int position) {
        RecyclerView.p smoothScroller = new TopSmoothScroller(recyclerView.getContext());
        smoothScroller.c(position);
        b(smoothScroller);
    }

    private class TopSmoothScroller extends androidx.recyclerview.widget.y {
        TopSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public PointF a(int targetPosition) {
            return LinearLayoutManagerWithSmoothScroller.this.a(targetPosition);
        }

        @Override
        protected float a(DisplayMetrics displayMetrics) {
            return 2f / displayMetrics.densityDpi;
        }

        @Override
        protected int j() {
            // 滚动到顶部对齐
            return -1;
        }
    }
}
