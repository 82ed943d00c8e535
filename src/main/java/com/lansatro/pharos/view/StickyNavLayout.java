package com.lansatro.pharos.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.view.NestedScrollingParent;
import androidx.core.view.ViewCompat;

/**
 * A header over a tab bar and content: scrolling the content up first scrolls the header away,
 * so the tab bar sticks to the top; scrolling down at the top of the content brings the header
 * back. A fling that stops half way finishes the move with an animation.
 */
public class StickyNavLayout extends LinearLayout implements NestedScrollingParent {

    private View header;
    private int headerHeight;
    private ValueAnimator animator;

    public StickyNavLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        header = getChildAt(0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (header == null || getChildCount() < 2) return;
        // The last child takes all the height below the children above it, header excepted, so
        // once the header is gone the tab bar and content fill the screen.
        View content = getChildAt(getChildCount() - 1);
        int above = 0;
        for (int i = 1; i < getChildCount() - 1; i++) above += getChildAt(i).getMeasuredHeight();
        int contentHeight = getMeasuredHeight() - above;
        content.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY));
        headerHeight = header.getMeasuredHeight();
        setMeasuredDimension(getMeasuredWidth(), headerHeight + above + contentHeight);
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, Math.max(0, Math.min(y, headerHeight)));
    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes) {
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed) {
        boolean hide = dy > 0 && getScrollY() < headerHeight;
        boolean show = dy < 0 && getScrollY() > 0 && !target.canScrollVertically(-1);
        if (hide || show) {
            int before = getScrollY();
            scrollBy(0, dy);
            consumed[1] = getScrollY() - before;
        }
    }

    @Override
    public boolean onNestedPreFling(@NonNull View target, float velocityX, float velocityY) {
        int scrollY = getScrollY();
        if (scrollY <= 0 || scrollY >= headerHeight) return false;
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofInt(scrollY, velocityY > 0 ? headerHeight : 0);
        animator.setDuration(250);
        animator.addUpdateListener(new ScrollUpdateListener(this));
        animator.start();
        return true;
    }
}
