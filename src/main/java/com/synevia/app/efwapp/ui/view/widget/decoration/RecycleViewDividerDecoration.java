/*
 * Reserves 100px below every item and, on each draw pass, paints a strip for each attached child.
 * The strip is drawn with the Drawable, the Paint, or both, whichever is non-null. The orientation
 * field picks vertical strips to the right of children or horizontal strips below them.
 */
package com.synevia.app.efwapp.ui.view.widget.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class RecycleViewDividerDecoration extends RecyclerView.ItemDecoration {
    /**
     * Compared against LinearLayoutManager.VERTICAL; any other value, including HORIZONTAL,
     * selects drawHorizontal.
     */
    private int orientation;
    /**
     * Strip thickness in pixels; horizontal strips add 25 more.
     */
    private int dividerSize;
    /**
     * Paint and divider are each optional; when both are set, the paint rectangle is drawn over
     * the drawable.
     */
    private Paint paint;
    private Drawable divider;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The 100px bottom offset is fixed and does not depend on dividerSize or orientation.
        outRect.set(0, 0, 0, 100);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        if (orientation == LinearLayoutManager.VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    /**
     * Example: child right 300, rightMargin 8, dividerSize 2 gives a strip from x 308 to 310,
     * spanning the parent's padded height.
     */
    private void drawVertical(Canvas cs, RecyclerView parent) {
        int top = parent.getPaddingTop();
        int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getRight() + params.rightMargin;
            final int right = left + dividerSize;
            if (divider != null) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(cs);
            }
            if (paint != null) {
                cs.drawRect(left, top, right, bottom, paint);
            }
        }
    }

    /**
     * Example: child bottom 500, bottomMargin 0, dividerSize 4 gives a strip from y 500 to 529,
     * spanning the parent's padded width.
     */
    private void drawHorizontal(Canvas cs, RecyclerView parent) {
        int left = parent.getPaddingLeft();
        int right = parent.getMeasuredWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + dividerSize + 25;
            if (divider != null) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(cs);
            }
            if (paint != null) {
                cs.drawRect(left, top, right, bottom, paint);
            }
        }
    }
}
