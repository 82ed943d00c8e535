/*
 * Every touch goes to a GestureDetector. It calls onSingleTapConfirmed only once the double-tap
 * timeout passes with no second tap, and onDoubleTap on the second tap. A double tap adds a heart
 * centred on the touch point and animates it away before the double-click listener runs. Either
 * listener may be unset; a double tap with no listener still shows the heart.
 */
package com.lansatro.pharos.view.tiktok_like;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Tells a single tap from a double tap; a double tap also shows a heart where it was made.
 */
public class LikeView extends RelativeLayout {

    public interface OnDoubleClickListener {
        void onDoubleClick(View view);
    }

    public interface OnSimpleClickListener {
        void onSimpleClick(View view);
    }

    private OnDoubleClickListener onDoubleClickListener;
    private OnSimpleClickListener onSimpleClickListener;
    private final GestureDetector detector;

    public LikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down event lets the view keep receiving the rest of the gesture;
                // returning false here would end the stream at ACTION_DOWN, and no tap would ever
                // be detected.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // This fires only after the double-tap window has closed, so a double tap never
                // also counts as a single tap.
                if (onSimpleClickListener != null) onSimpleClickListener.onSimpleClick(LikeView.this);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                showHeart(e.getX(), e.getY());
                if (onDoubleClickListener != null) onDoubleClickListener.onDoubleClick(LikeView.this);
                return true;
            }
        });
    }

    public void setOnDoubleClickListener(OnDoubleClickListener listener) {
        this.onDoubleClickListener = listener;
    }

    public void setOnSimpleClickListener(OnSimpleClickListener listener) {
        this.onSimpleClickListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector's answer is this view's answer, so whether the view keeps the touch stream
        // rests on the listener callbacks above.
        return detector.onTouchEvent(event);
    }

    private void showHeart(float x, float y) {
        TextView heart = new TextView(getContext());
        heart.setText("\u2764");
        heart.setTextSize(60);
        heart.setTextColor(Color.RED);
        // The heart is measured before it is added so its size is known for centring; a 100×120
        // heart tapped at (300, 400) is placed at (250, 340).
        heart.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        heart.setX(x - heart.getMeasuredWidth() / 2f);
        heart.setY(y - heart.getMeasuredHeight() / 2f);
        addView(heart, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // It starts at half size, then over 700 ms grows to 1.2, fades to fully transparent, and
        // rises by its own measured height.
        heart.setScaleX(0.5f);
        heart.setScaleY(0.5f);
        heart.animate().scaleX(1.2f).scaleY(1.2f).alpha(0f).translationYBy(-heart.getMeasuredHeight())
                .setDuration(700)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Removing the heart when its animation ends keeps repeated double taps
                        // from leaving invisible views behind.
                        removeView(heart);
                    }
                });
    }
}
