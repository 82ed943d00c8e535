// Stand-in for MagicIndicator's LinePagerIndicator, which is not served at the API this app calls:
// a rounded line under the current tab that slides with the pager; in MODE_EXACTLY it is
// lineWidth wide and centred on the tab, otherwise as wide as the tab.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.Collections;
import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_EXACTLY = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private List<View> titles = Collections.emptyList();
    private Interpolator startInterpolator = new LinearInterpolator(), endInterpolator = new LinearInterpolator();
    private Integer[] colors = {0xFF000000};
    private int mode, position;
    private float offset, lineHeight, lineWidth, roundRadius, yOffset;

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
        lineWidth = 10 * context.getResources().getDisplayMetrics().density;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }

    public void setStartInterpolator(Interpolator interpolator) {
        startInterpolator = interpolator;
    }

    public void setEndInterpolator(Interpolator interpolator) {
        endInterpolator = interpolator;
    }

    public void setColors(Integer... colors) {
        this.colors = colors;
    }

    @Override
    public void onPositionDataProvide(List<View> titleViews) {
        titles = titleViews;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        offset = positionOffset;
        invalidate();
    }

    /** Left and right edge of the line under tab i. */
    private float[] edges(int i) {
        View t = titles.get(Math.max(0, Math.min(i, titles.size() - 1)));
        float center = (t.getLeft() + t.getRight()) / 2f;
        // Every mode except MODE_EXACTLY spans the whole tab here, whereas MagicIndicator's
        // MODE_WRAP_CONTENT spans only the tab's content.
        if (mode == MODE_EXACTLY) return new float[]{center - lineWidth / 2, center + lineWidth / 2};
        return new float[]{t.getLeft(), t.getRight()};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (titles.isEmpty()) return;
        float[] from = edges(position), to = edges(position + 1);
        float left = from[0] + (to[0] - from[0]) * startInterpolator.getInterpolation(offset);
        float right = from[1] + (to[1] - from[1]) * endInterpolator.getInterpolation(offset);
        rect.set(left, getHeight() - yOffset - lineHeight, right, getHeight() - yOffset);
        // The colour jumps from tab to tab here; MagicIndicator blends the current and next tab's
        // colours by the scroll offset.
        paint.setColor(colors[position % colors.length]);
        canvas.drawRoundRect(rect, roundRadius, roundRadius, paint);
    }
}
