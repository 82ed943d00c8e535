/*
 * Linear layout manager that snaps one item per page with a PagerSnapHelper and reports the
 * settled page to a VideoControlListener. The snap helper is created in the constructor but
 * attached only when the RecyclerView attaches, which is also when the child attach listener is
 * registered. Both scroll methods record the latest delta in scrollDelta before delegating.
 */
package com.lansatro.pharos.utils;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ViewPagerLayoutManager extends LinearLayoutManager {
    /**
     * The last scroll amount in pixels for whichever axis scrolled; its sign gives the direction.
     */
    int scrollDelta;
    VideoControlListener pageListener;
    /**
     * Attached to the RecyclerView in onAttachedToWindow(RecyclerView), which also registers attachListener.
     */
    private androidx.recyclerview.widget.PagerSnapHelper snapHelper;
    private RecyclerView recyclerView;
    /**
     * Created once with this manager and kept across reattachments, so it can be removed from an
     * earlier RecyclerView.
     */
    private RecyclerView.OnChildAttachStateChangeListener attachListener = new ViewPagerAttachListener(this);

    public ViewPagerLayoutManager(Context context, int orientation) {
        // reverseLayout is false, so positions run from the start edge.
        super(context, orientation, false);
        initSnapHelper();
    }

    private void initSnapHelper() {
        snapHelper = new androidx.recyclerview.widget.PagerSnapHelper();
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
    }

    @Override
    public void onScrollStateChanged(int state) {
        switch (state) {
            // Only the idle state reports a page. It passes the snapped view's position and
            // whether that equals getItemCount() - 1. This needs a non-null pageListener and getChildCount() == 1.
            case RecyclerView.SCROLL_STATE_IDLE:
                View view = snapHelper.findSnapView(this);
                if (view != null) {
                    int position = getPosition(view);
                    if (pageListener != null && getChildCount() == 1) {
                        pageListener.onPageSelected(position, position == getItemCount() - 1);
                    }
                }
                break;
            case RecyclerView.SCROLL_STATE_DRAGGING:
                // 拖动开始
                view = snapHelper.findSnapView(this);

                if (view != null) {
                    getPosition(view);
                }
                break;
            case RecyclerView.SCROLL_STATE_SETTLING:

                // 动画开始
                view = snapHelper.findSnapView(this);

                if (view != null) {
                    getPosition(view);
                }
                break;
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        this.scrollDelta = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public void onAttachedToWindow(RecyclerView recyclerView) {
        super.onAttachedToWindow(recyclerView);
        snapHelper.attachToRecyclerView(recyclerView);
        // Moving to a new RecyclerView first unregisters from the old one. Removing before adding
        // keeps a reattach to the same view from registering the listener twice.
        if (this.recyclerView != null) {
            this.recyclerView.removeOnChildAttachStateChangeListener(attachListener);
        }
        this.recyclerView = recyclerView;
        this.recyclerView.removeOnChildAttachStateChangeListener(attachListener);
        this.recyclerView.addOnChildAttachStateChangeListener(attachListener);
    }


    /**
     * May be null or set at any time; it is read only when scrolling goes idle.
     */
    public void setPageListener(VideoControlListener pageListener) {
        this.pageListener = pageListener;
    }

    @Override
    public int scrollVerticallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        this.scrollDelta = dx;
        return super.scrollVerticallyBy(dx, recycler, state);
    }
}
