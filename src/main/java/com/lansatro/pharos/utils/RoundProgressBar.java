/*
 * Custom View that draws a base ring, a progress arc and an optional centred percentage from
 * fields set by initDefaults and the setters. setProgress clamps its value and requests a redraw,
 * while the other setters only change fields that onDraw reads on the next redraw. The style field
 * picks between an open arc, a pie wedge and a segment filled from the bottom.
 */
package com.lansatro.pharos.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class RoundProgressBar extends View {
    private Paint paint;// 画笔
    private int circleColor;// 圆环颜色
    private int circleProgressColor;// 圆环进度颜色
    private int textColor;// 中间进度百分比的字符串的颜色
    private float textSize;// 中间进度百分比的字符串的字体
    private float roundWidth;// 圆环的宽度
    private int max;// 最大进度
    private int progress;// 当前进度
    private boolean textIsDisplayable;// 是否显示中间的进度
    private int style;// 进度的风格，实心或者空心

    /**
     * Values for style; any other value draws the base ring but no progress arc.
     */
    public static final int STROKE = 0;
    public static final int FILL = 1;
    public static final int HOLLOW = 2;

    private void initDefaults() {
        paint = new Paint();
        circleColor = 0xFFFDBA14;
        circleProgressColor = 0xFFFC8B0D;
        textColor = 0xFF00FF00;
        textSize = 15;
        roundWidth = 5;
        max = 100;
        textIsDisplayable = true;
        style = STROKE;
    }
    /**
     * Every constructor ends in the three-argument one, which applies initDefaults; attrs is
     * passed to View but not read here.
     */
    public RoundProgressBar(Context context) {
        this(context, null);
    }
    public int getCircleColor() {
        return circleColor;
    }
    public int getCircleProgressColor() {
        return circleProgressColor;
    }
    public synchronized int getMax() {
        return max;
    }
    public synchronized int getProgress() {
        return progress;
    }
    public float getRoundWidth() {
        return roundWidth;
    }
    public int getTextColor() {
        return textColor;
    }
    public float getTextSize() {
        return textSize;
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        /**
         * 画最外层的大圆环
         */
        int centre = getWidth() / 2; // 获取圆心的x坐标
        // Both axes use half the width, so the drawing assumes a square view. The radius pulls in
        // by half the stroke so the stroke stays inside: width 200 and roundWidth 5 give centre
        // 100 and radius (int) 97.5 = 97.
        int radius = (int) (centre - roundWidth / 2); // 圆环的半径
        paint.setColor(circleColor); // 设置圆环的颜色
        // In HOLLOW style the base circle is filled, giving a solid disc behind the progress.
        if (style == HOLLOW){
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
        }else{
            paint.setStyle(Paint.Style.STROKE); // 设置空心
        }

        paint.setStrokeWidth(roundWidth); // 设置圆环的宽度
        paint.setAntiAlias(true); // 消除锯齿
        canvas.drawCircle(centre, centre, radius, paint); // 画出圆环
        Log.e("log",centre+"");

        /**
         * 画圆弧，画圆环的进度
         */
        paint.setStrokeWidth(roundWidth); // 设置圆环的宽度
        paint.setColor(circleProgressColor); // 设置进度的颜色
        RectF oval = new RectF(centre - radius, centre - radius, centre
                + radius, centre + radius); // 用于定义的圆弧的形状和大小的界限

        // A max of 0 skips every arc, avoiding division by zero. The sweep uses integer maths and
        // starts at 3 o'clock, so progress 25 of max 100 gives 360*25/100 = 90 degrees.
        if (max > 0) switch (style) {
            case STROKE: {
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawArc(oval, 0, 360 * progress / max, false, paint); // 根据进度画圆弧
                break;
            }
            case FILL: {
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                if (progress != 0)
                    canvas.drawArc(oval, 0, 360 * progress / max, true, paint); // 根据进度画圆弧
                break;
            }

            case HOLLOW:{
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                if(progress != 0) {
                    int n = 360 * progress/max;
                    // The start angle centres the arc on 90 degrees, the bottom of the circle.
                    // With useCenter false and a fill style, the chord segment is filled, so the
                    // fill rises from the bottom. Progress 25 of 100 gives n=90, start 45 and
                    // sweep 90, covering 45 to 135. Progress 75 gives n=270, start 315 and sweep
                    // 270, ending at 225.
                    canvas.drawArc(oval,  (n/2<90)?Math.abs(90-(n/2)):360 - Math.abs(90-(n/2)), 360 * progress / max, false, paint);
                }
            }
        }

        /**
         * 画进度百分比
         */
        paint.setStrokeWidth(0);
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        paint.setTypeface(Typeface.DEFAULT_BOLD); // 设置字体
        // Float division keeps the fraction before scaling, so progress 1 of max 3 gives 33. With
        // max 0 the result is NaN, which casts to 0, so no text is drawn.
        int percent = (int) (((float) progress / (float) max) * 100); // 百分比
        // 测量字体宽度，我们需要根据字体的宽度设置在圆环中间
        float textWidth = paint.measureText(percent + "%");
        if (textIsDisplayable && percent != 0) {
            canvas.drawText(percent + "%", centre - textWidth / 2, centre
                    + textSize / 2, paint); // 画出进度百分比
        }
    }
    public void setCircleColor(int circleColor) {
        this.circleColor = circleColor;
    }
    public void setCircleProgressColor(int circleProgressColor) {
        this.circleProgressColor = circleProgressColor;
    }
    /**
     * The current progress is not clamped to the new max, and no redraw is requested here.
     */
    public synchronized void setMax(int max) {
        if (max < 0) {
            throw new IllegalArgumentException("max not less than 0");
        }
        this.max = max;
    }
    /**
     * Negative values throw, and values above max are cut to max: 150 with max 100 stores 100.
     * postInvalidate lets this be called off the UI thread.
     */
    public synchronized void setProgress(int progress) {
        if (progress < 0) {
            throw new IllegalArgumentException("progress not less than 0");
        }
        if (progress > max) {
            progress = max;
        }
        if (progress <= max) {
            this.progress = progress;
            postInvalidate();
        }
    }
    public void setRoundWidth(float roundWidth) {
        this.roundWidth = roundWidth;
    }
    public void setStyle(int style) {
        this.style = style;
    }
    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }
    public void setTextIsDisplayable(boolean textIsDisplayable) {
        this.textIsDisplayable = textIsDisplayable;
    }
    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }
    public RoundProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public RoundProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initDefaults();
    }
}
