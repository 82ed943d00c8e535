package com.lansatro.pharos.utils;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ViewPagerLayoutManager extends LinearLayoutManager {
    int scrollDelta;
    VideoControlListener pageListener;
    /**
     * Attached to the RecyclerView in b(RecyclerView), which also registers attachListener.
     */
    private androidx.recyclerview.widget.E snapHelper;
    private RecyclerView recyclerView;
    private RecyclerView.h attachListener = new ViewPagerAttachListener(this);

    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
        initSnapHelper();
    }

    private void initSnapHelper() {
        snapHelper = new androidx.recyclerview.widget.E();
    }

    @Override
    public void e(RecyclerView.m recycler, RecyclerView.q state) {
        super.e(recycler, state);
    }

    @Override
    public void g(int state) {
        switch (state) {
            // Only the idle state reports a page. It passes the snapped view's position and
            // whether that equals j() - 1. This needs a non-null pageListener and e() == 1.
            case RecyclerView.SCROLL_STATE_IDLE:
                View view = snapHelper.c(this);
                if (view != null) {
                    int position = n(view);
                    if (pageListener != null && e() == 1) {
                        pageListener.onPageSelected(position, position == j() - 1);
                    }
                }
                break;
            case RecyclerView.SCROLL_STATE_DRAGGING:
                // 拖动开始
                view = snapHelper.c(this);

                if (view != null) {
                    n(view);
                }
                break;
            case RecyclerView.SCROLL_STATE_SETTLING:

                // 动画开始
                view = snapHelper.c(this);

                if (view != null) {
                    n(view);
                }
                break;
        }
    }

    @Override
    public int a(int dx, RecyclerView.m recycler, RecyclerView.q state) {
        // Both scroll overrides write scrollDelta, so it holds the dx of whichever ran last.
        this.scrollDelta = dx;
        return super.a(dx, recycler, state);
    }

    @Override
    public void b(RecyclerView recyclerView) {
        super.b(recyclerView);
        snapHelper.a(recyclerView);
        this.recyclerView = recyclerView;
        this.recyclerView.addOnChildAttachStateChangeListener(attachListener);
    }


    /**
     * Optional; while it is null, no page events are reported.
     */
    public void setPageListener(VideoControlListener pageListener) {
        this.pageListener = pageListener;
    }

    @Override
    public int b(int dx, RecyclerView.m recycler, RecyclerView.q state) {
        this.scrollDelta = dx;
        return super.b(dx, recycler, state);
    }
}
