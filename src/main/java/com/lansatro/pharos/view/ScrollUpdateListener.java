/*
 * Drives a StickyNavLayout's vertical scroll from a running ValueAnimator, scrolling to each
 * animated Integer value and ignoring values of any other type.
 */
package com.lansatro.pharos.view;

import android.animation.ValueAnimator;

class ScrollUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final StickyNavLayout layout;

    ScrollUpdateListener(StickyNavLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (animation.getAnimatedValue() instanceof Integer) {
            layout.scrollTo(0, (Integer) animation.getAnimatedValue());
        }
    }
}
