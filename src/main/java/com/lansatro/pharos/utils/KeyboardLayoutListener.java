/*
 * Global layout listener for SoftInputAdjuster. On the first layout pass it stores the content
 * view's height as the original height, and on every pass it asks the adjuster to resize for the
 * keyboard.
 */
package com.lansatro.pharos.utils;

import android.view.ViewTreeObserver;

class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final SoftInputAdjuster adjuster;

    KeyboardLayoutListener(SoftInputAdjuster adjuster) {
        this.adjuster = adjuster;
    }

    @Override
    public void onGlobalLayout() {
        if (this.adjuster.firstLayout) {
            this.adjuster.originalContentHeight = this.adjuster.contentView.getHeight();
            this.adjuster.firstLayout = false;
        }
        this.adjuster.adjustLayoutForKeyboard();
    }
}
