/*
 * A text view that always reports itself as focused, because Android's TextView runs marquee
 * scrolling only while focused, so this lets it scroll without holding real focus.
 */
package com.lansatro.pharos.view.player;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 跑马灯效果TextView
 */
public class MarqueeTextView extends AppCompatTextView {

    public MarqueeTextView(Context context) {
        super(context);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only the reported value changes; actual focus and focus callbacks are untouched.
     */
    @Override
    public boolean isFocused() {
        // 让它一直处于聚焦状态
        return true;
    }

}
