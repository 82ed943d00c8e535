/*
 * A TextSwitcher that rolls texts upward: the constructor sets up its child text views, the slide
 * animations and a click listener, and the handler drives the cycle, getting message 0 when the
 * view is attached and message 1 when it is detached.
 */
package com.lansatro.pharos.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows its texts one after another, each rolling up into view, every 3 seconds while it is on
 * screen; a tap reports the index of the text shown.
 */
public class TextViewVertical extends TextSwitcher {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    List<String> textList = new ArrayList<>();
    /**
     * -1 means no text has been shown yet.
     */
    int currentIndex = -1;
    OnItemClickListener onItemClickListener;
    final Handler handler = new TextCycleHandler(this, 3000);

    public TextViewVertical(Context context, AttributeSet attrs) {
        super(context, attrs);
        // TextSwitcher calls this factory for each of its two child views, so both get
        // single-line, vertically centred text.
        setFactory(() -> {
            TextView textView = new TextView(context);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setSingleLine();
            return textView;
        });
        // Measured in the view's own height, the new text moves from one height below into place
        // while the old one moves from place to one height above, each over 300 ms, so the texts
        // roll upward.
        TranslateAnimation in = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 1, TranslateAnimation.RELATIVE_TO_SELF, 0);
        in.setDuration(300);
        TranslateAnimation out = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, -1);
        out.setDuration(300);
        setInAnimation(in);
        setOutAnimation(out);
        setOnClickListener(new ItemClickListener(this));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        handler.sendEmptyMessage(0);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.sendEmptyMessage(1);
        super.onDetachedFromWindow();
    }
}
