/*
 * Draws a one-pixel divider along the bottom edge of each attached child of a RecyclerView except
 * the last, inset by fixed left and right offsets.
 */
package com.lansatro.pharos.utils.areacode;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class DrawableDividerDecoration extends RecyclerView.ItemDecoration {
    private final Drawable divider;
    private final int leftOffset;
    private final int rightOffset;

    public DrawableDividerDecoration(Drawable divider, int leftOffset, int rightOffset) {
        this.divider = divider;
        this.leftOffset = leftOffset;
        this.rightOffset = rightOffset;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount - 1; i++) {
            View view = parent.getChildAt(i);
            // The bounds span the child's bottom pixel row, from leftOffset to the child's right
            // edge less rightOffset; no space is reserved by getItemOffsets, so the line sits
            // inside the child.
            divider.setBounds(leftOffset,
                    view.getBottom() - 1,
                    view.getRight() - rightOffset,
                    view.getBottom());
            divider.draw(c);
        }
    }
}
