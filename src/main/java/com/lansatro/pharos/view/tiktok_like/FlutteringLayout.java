/*
 * Each addHeart call adds a new text view at the bottom centre. A 2500 ms animator then drives the
 * view's position and opacity from one progress value t running from 0 to 1, and removes the view
 * when it ends. Several hearts can be in flight at once: each has its own animator and sway, and
 * they share only the random source and the colour table.
 */
package com.lansatro.pharos.view.tiktok_like;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Random;

/**
 * Hearts that rise from the bottom centre along a wavering path, fade out and go.
 */
public class FlutteringLayout extends FrameLayout {

    private static final int[] COLORS = {0xFFFF4D6D, 0xFFFF9F1C, 0xFF2EC4B6, 0xFF9B5DE5, 0xFFF15BB5};
    private final Random random = new Random();

    public FlutteringLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addHeart() {
        TextView heart = new TextView(getContext());
        heart.setText("\u2764");
        heart.setTextSize(24);
        heart.setTextColor(COLORS[random.nextInt(COLORS.length)]);
        addView(heart, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));

        // sway lies between minus and plus half the layout's width, so a width of 400 gives -200
        // to 200; it is read at call time, and a layout with zero width makes every heart rise
        // straight up.
        float sway = (random.nextFloat() - 0.5f) * getWidth();
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(2500);
        animator.addUpdateListener(a -> {
            float t = (float) a.getAnimatedValue();
            // At t = 1 the heart has risen by the layout's full height, while its opacity has
            // fallen to zero.
            heart.setTranslationY(-t * getHeight());
            // sin(t·π) is 0 at both ends and 1 at t = 0.5, so the heart drifts out by the full
            // sway halfway up and returns to centre; with sway 120, t = 0.5 gives an x offset of
            // 120.
            heart.setTranslationX((float) Math.sin(t * Math.PI) * sway);
            heart.setAlpha(1f - t);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Removing the view at the end keeps finished, invisible hearts from piling up as
                // children.
                removeView(heart);
            }
        });
        animator.start();
    }
}
