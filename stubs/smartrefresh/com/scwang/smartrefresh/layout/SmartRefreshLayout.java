// Stand-in for SmartRefreshLayout 1.x, which is not served at the API this app calls: a FrameLayout
// around its content that shows a header while refreshing and a footer while loading more. A pull
// past the header's height on content that can't scroll further (or autoRefresh/autoLoadMore)
// runs the listeners; finishRefresh/finishLoadMore end those states. Shrunk names kept where the
// code has no fuller one: a() etc. below.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.a.a_2;
import com.scwang.smartrefresh.layout.a.f;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.b.b_2;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

/**
 * Unlike the library, the content never follows the finger and nothing animates: the header and
 * footer are only shown or hidden, and a pull counts only on ACTION_UP, once it has run more than
 * barHeight (60dp) from the down point.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static com.scwang.smartrefresh.layout.a.b_2 sHeaderCreator;
    private static a_2 sFooterCreator;

    private View header, footer;
    private int[] colorIds;
    private OnRefreshListener refreshListener;
    private b_2 loadMoreListener;
    private SimpleMultiPurposeListener multiListener;
    private boolean enableRefresh = true, enableLoadMore, refreshing, loading, noMoreData;
    private final int barHeight = (int) (60 * getResources().getDisplayMetrics().density);
    private final int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    private float downY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void setDefaultRefreshHeaderCreator(com.scwang.smartrefresh.layout.a.b_2 creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(a_2 creator) {
        sFooterCreator = creator;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader) header = child;
            if (child instanceof f) footer = child;
        }
        if (header == null) header = addBar((View) (sHeaderCreator != null ? sHeaderCreator.a(getContext(), this) : new ClassicsHeader(getContext())), Gravity.TOP);
        if (footer == null) footer = addBar((View) (sFooterCreator != null ? sFooterCreator.a(getContext(), this) : new ClassicsFooter(getContext())), Gravity.BOTTOM);
        header.setVisibility(GONE);
        footer.setVisibility(GONE);
        applyColors();
    }

    private View addBar(View bar, int gravity) {
        addView(bar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, barHeight, gravity));
        return bar;
    }

    private void applyColors() {
        if (colorIds == null || header == null || footer == null) return;
        for (View bar : new View[]{header, footer}) {
            bar.setBackgroundColor(getResources().getColor(colorIds[0]));
            if (colorIds.length > 1 && bar instanceof TextView) ((TextView) bar).setTextColor(getResources().getColor(colorIds[1]));
        }
    }

    @Override
    public void a(int... colorIds) {
        this.colorIds = colorIds;
        applyColors();
    }

    @Override
    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(b_2 listener) {
        loadMoreListener = listener;
        enableLoadMore = true;
    }

    @Override
    public void a(SimpleMultiPurposeListener listener) {
        multiListener = listener;
    }

    /** Enables or disables load-more. */
    public void e(boolean enabled) {
        enableLoadMore = enabled;
    }

    /** Enables or disables refresh. */
    public void f(boolean enabled) {
        enableRefresh = enabled;
    }

    /** Clears the no-more-data state, so load-more runs again. */
    public void b() {
        noMoreData = false;
    }

    /** Ends the refresh; success false is a failed one. */
    public void c(boolean success) {
        // The success flag is ignored here, so a failed refresh ends just like a good one, whereas
        // the library shows a failure state on its header.
        finishRefresh();
    }

    public boolean autoRefresh() {
        if (!enableRefresh || refreshing || loading) return false;
        refreshing = true;
        header.setVisibility(VISIBLE);
        moved(barHeight);
        if (refreshListener != null) refreshListener.onRefresh(this);
        if (multiListener != null) multiListener.onRefresh(this);
        return true;
    }

    public boolean autoLoadMore() {
        if (!enableLoadMore || noMoreData || refreshing || loading) return false;
        loading = true;
        footer.setVisibility(VISIBLE);
        if (loadMoreListener != null) loadMoreListener.onLoadMore(this);
        if (multiListener != null) multiListener.onLoadMore(this);
        return true;
    }

    @Override
    public void finishRefresh() {
        finishRefresh(0);
    }

    @Override
    public void finishRefresh(int delayed) {
        postDelayed(() -> {
            if (!refreshing) return;
            refreshing = false;
            header.setVisibility(GONE);
            moved(0);
        }, delayed);
    }

    public void finishLoadMore() {
        finishLoadMore(0);
    }

    @Override
    public void finishLoadMore(int delayed) {
        postDelayed(() -> {
            loading = false;
            footer.setVisibility(GONE);
        }, delayed);
    }

    /** Ends the load-more and stops further ones until b() clears the state. */
    public void finishLoadMoreWithNoMoreData() {
        noMoreData = true;
        finishLoadMore();
    }

    /**
     * onHeaderMoving only ever gets offset 0 or barHeight, with isDragging false, at the start and
     * end of a refresh; the library reports each step of the drag and of the header's return.
     */
    private void moved(int offset) {
        if (multiListener != null) multiListener.onHeaderMoving((RefreshHeader) header, false, offset / (float) barHeight, offset, barHeight, barHeight);
    }

    private static boolean canScroll(View v, int direction) {
        if (v.getVisibility() != VISIBLE) return false;
        if (v.canScrollVertically(direction)) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (canScroll(((ViewGroup) v).getChildAt(i), direction)) return true;
            }
        }
        return false;
    }

    /** Which pull the move from downY to y starts: 1 refresh, -1 load-more, 0 none. */
    private int pull(float y) {
        float dy = y - downY;
        View content = null;
        for (int i = getChildCount() - 1; i >= 0; i--) {
            if (getChildAt(i) != header && getChildAt(i) != footer) content = getChildAt(i);
        }
        if (dy > touchSlop && enableRefresh && (content == null || !canScroll(content, -1))) return 1;
        if (dy < -touchSlop && enableLoadMore && !noMoreData && (content == null || !canScroll(content, 1))) return -1;
        return 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) downY = ev.getY();
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && pull(ev.getY()) != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(ev.getY() - downY) > barHeight) {
            int pull = pull(ev.getY());
            if (pull == 1) autoRefresh();
            else if (pull == -1) autoLoadMore();
        }
        return true;
    }
}
