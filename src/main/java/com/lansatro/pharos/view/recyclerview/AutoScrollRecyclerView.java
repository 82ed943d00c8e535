/*
 * Scrolls itself with a runnable that reposts every 16 ms while running is true; each step adds
 * the pixels due for that frame to a fractional carry and scrolls by its whole part.
 * startAutoScroll starts or restarts the loop, and detaching from the window stops it.
 */
package com.lansatro.pharos.view.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list that scrolls itself smoothly; at the end it starts over from the top when looping is
 * on, and it can be made to ignore touches.
 */
public class AutoScrollRecyclerView extends RecyclerView {

    private static final long FRAME_MILLIS = 16;
    private boolean loopEnabled;
    private boolean canTouch = true;
    private boolean running;
    private int pixelsPerSecond;
    private boolean reverse;
    private float carry;

    private final Runnable scrollStep = new Runnable() {
        @Override
        public void run() {
            if (!running) return;
            // At 50 pixels a second each frame adds 0.8, so carry runs 0.8, 1.6, 1.4, 1.2, 1.0 and
            // the list moves 1 pixel on four frames of every five.
            carry += pixelsPerSecond * FRAME_MILLIS / 1000f;
            int dy = (int) carry;
            carry -= dy;
            int direction = reverse ? -1 : 1;
            if (dy > 0) {
                if (canScrollVertically(direction)) {
                    scrollBy(0, direction * dy);
                } else if (loopEnabled && getAdapter() != null && getAdapter().getItemCount() > 0) {
                    // At the end of the list, looping jumps back to the first item, or to the last
                    // one when reverse.
                    scrollToPosition(reverse ? getAdapter().getItemCount() - 1 : 0);
                }
            }
            postDelayed(this, FRAME_MILLIS);
        }
    };

    public AutoScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoopEnabled(boolean loopEnabled) {
        this.loopEnabled = loopEnabled;
    }

    public void setCanTouch(boolean canTouch) {
        this.canTouch = canTouch;
    }

    /**
     * speed: pixels a second; reverse: scroll towards the top instead.
     */
    public void startAutoScroll(int speed, boolean reverse) {
        this.pixelsPerSecond = speed;
        this.reverse = reverse;
        // Dropping any queued step first keeps a second call from running two loops at once, which
        // would double the speed.
        removeCallbacks(scrollStep);
        running = true;
        post(scrollStep);
    }

    @Override
    protected void onDetachedFromWindow() {
        running = false;
        removeCallbacks(scrollStep);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // With touch off, returning true takes every touch event and does nothing with it, so the
        // user cannot drag or fling.
        return canTouch ? super.onInterceptTouchEvent(e) : true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return canTouch ? super.onTouchEvent(e) : true;
    }
}
