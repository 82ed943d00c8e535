/*
 * Draws a column of index keys in equal slices of the view's height and maps touches back to a key
 * by the same slicing. A touch or drag reports a key only when it changes, and any other action
 * clears the highlight.
 */
package com.lansatro.pharos.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A column of index letters; touching or dragging over one reports it.
 */
public class IndexView extends View {

    public interface OnSelectedListener {
        void onSelected(String key);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> indexList = new ArrayList<>();
    private OnSelectedListener listener;
    private int selected = -1;

    public IndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        // Twelve scaled pixels, so the letters follow the user's font size setting.
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setIndexList(List<String> indexList) {
        this.indexList = indexList;
        invalidate();
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (indexList.isEmpty()) return;
        float itemHeight = (float) getHeight() / indexList.size();
        for (int i = 0; i < indexList.size(); i++) {
            paint.setColor(i == selected ? Color.BLACK : Color.GRAY);
            // Subtracting half of descent plus ascent, where ascent is negative, centres the text
            // on the middle of its slice.
            float baseline = itemHeight * i + itemHeight / 2 - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(indexList.get(i), getWidth() / 2f, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (indexList.isEmpty()) return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // With height 260 and 26 keys, y 125 maps to 125 / 260 * 26 = 12.5, truncated to
                // index 12.
                int index = (int) (event.getY() / getHeight() * indexList.size());
                // Drags above or below the view give out-of-range indices, so they are clamped to
                // the first or last key.
                index = Math.max(0, Math.min(indexList.size() - 1, index));
                if (index != selected) {
                    selected = index;
                    invalidate();
                    if (listener != null) listener.onSelected(indexList.get(index));
                }
                return true;
            default:
                selected = -1;
                invalidate();
                return true;
        }
    }
}
