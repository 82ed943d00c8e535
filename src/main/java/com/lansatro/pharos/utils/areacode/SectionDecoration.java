/*
 * Draws letter headers for a grouped RecyclerView list whose item views carry SectionItem tags.
 * getItemOffsets reserves headerHeight above each first-in-group item, onDraw paints a header into
 * each such gap, and onDrawOver paints a pinned header for the first visible item that is pushed
 * upward as the next group's header arrives. All headers go through drawHeaderText with the shared
 * background and text paints.
 */
package com.lansatro.pharos.utils.areacode;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansatro.pharos.utils.DensityUtils;

public class SectionDecoration extends RecyclerView.ItemDecoration {
    private Context context;
    private int headerHeight;
    private Paint bgPaint, textPaint;

    public SectionDecoration(Context context, int headerHeight, int headerBgColor, int textSize, int textColor) {
        this.context = context;
        this.headerHeight = headerHeight;
        // 背景画笔的设置
        bgPaint = new Paint();
        bgPaint.setColor(headerBgColor);
        bgPaint.setStyle(Paint.Style.FILL);
        // 字体画笔的设置
        textPaint = new Paint();
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
        textPaint.setAntiAlias(true);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Every child's tag must be a SectionItem; a missing tag or another type throws here and
        // in both draw passes.
        if (((SectionItem) view.getTag()).isFirstInGroup()) {
            // 分组内第一个Item的outRect.top设置为Header的高度
            outRect.set(0, headerHeight, 0, 0);
        }
    }

    /**
     * 绘制Header布局
     */
    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The cast assumes a LinearLayoutManager; another non-null manager type would throw
        // ClassCastException.
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        // 拿到现在顶部显示的item在adapter中的位置
        int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
        if (-1 == firstVisiblePosition) {
            return;
        }
        // 拿到当前的ViewHolder
        RecyclerView.ViewHolder holder = parent.findViewHolderForAdapterPosition(firstVisiblePosition);
        if (holder == null) {
            return;
        }
        View itemView = holder.itemView;
        SectionItem tag = (SectionItem) itemView.getTag();
        // 获取下一个ViewHolder
        RecyclerView.ViewHolder holderNext = parent.findViewHolderForAdapterPosition(firstVisiblePosition + 1);
        boolean nextItemFir;
        // The pinned header is pushed only when the item right after the first visible one starts
        // a new group.
        nextItemFir = holderNext != null && ((SectionItem) holderNext.itemView.getTag()).isFirstInGroup();
        drawStickyHeader(c, itemView, tag.getLetter(), nextItemFir);
    }

    private void drawStickyHeader(Canvas c, View itemView, String letter, boolean nextItemFir) {
        int right = itemView.getRight();
        int headBottom, headTop;
        // Example with headerHeight 40: if the first visible item's bottom is at 25, the header
        // spans -15 to 25, so it slides up with that item; otherwise it stays at 0 to 40.
        if (nextItemFir // 如果下一个是新的Header
                && itemView.getBottom() < headerHeight) { // 并且当前headTop小于Header的高度，实现挤压效果
            headTop = itemView.getBottom() - headerHeight;
            headBottom = itemView.getBottom();
        } else {
            headBottom = headerHeight;
            headTop = 0;
        }
        drawHeaderText(c, letter, new Rect(0, headTop, right, headBottom));
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int count = parent.getChildCount();
        // 不用像Header一样获取可见屏幕上的第一个ViewHolder，因为Header Decoration不需要挤压
        for (int i = 0; i < count; i++) {
            View view = parent.getChildAt(i);
            SectionItem tag = (SectionItem) view.getTag();
            if (tag.isFirstInGroup()) {
                drawHeader(c, parent.getChildAt(i), tag.getLetter());
            }
        }
    }

    private void drawHeader(Canvas c, View itemView, String letter) {
        // The header occupies the headerHeight band directly above the item's top edge.
        int top = itemView.getTop() - headerHeight;
        int bottom = itemView.getTop();
        int right = itemView.getRight();
        drawHeaderText(c, letter, new Rect(0, top, right, bottom));
    }

    private void drawHeaderText(Canvas c, String text, Rect bounds) {
        // header背景
        c.drawRect(bounds, bgPaint);
        // 计算文字显示的位置
        Rect rect = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), rect);
        // The text rectangle's height is used to centre it: a 40 pixel band and 20 pixel text give
        // a baseline 30 pixels below the band's top.
        int off = bounds.height() / 2 + rect.height() / 2;
        int y = bounds.top + off;
        // The x position is the same for every header, so all letters line up in one column.
        c.drawText(text, DensityUtils.dp2px(context, 24.0F), y, textPaint);
    }
}
