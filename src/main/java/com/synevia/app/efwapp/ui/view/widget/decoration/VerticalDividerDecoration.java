/*
 * Draws a 1px coloured line under each child of a vertical list. getItemOffsets reserves that
 * pixel below items; with skipEdges, the first and last adapter positions reserve none. onDraw
 * paints a line under every attached child whatever skipEdges is set to.
 */
package com.synevia.app.efwapp.ui.view.widget.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public final class VerticalDividerDecoration extends RecyclerView.ItemDecoration{
    private Drawable divider;
    private int dividerHeight;
    /**
     * When true, the first and last positions get no bottom offset.
     */
    private boolean skipEdges;

    public VerticalDividerDecoration(Context context) {
        skipEdges = true;
        dividerHeight = 1;
        // The colour is resolved once, from the resource id, into a ColorDrawable.
        divider = new ColorDrawable(ContextCompat.getColor(context, 2131099769));
    }

    public VerticalDividerDecoration(Context context, boolean skipEdges) {
        this.skipEdges = true;
        dividerHeight = 1;
        divider = new ColorDrawable(ContextCompat.getColor(context, 2131099769));
        // The argument replaces the true assigned above.
        this.skipEdges = skipEdges;
    }
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        int position = params.getViewAdapterPosition();
        // Total item count, used to find the last position.
        int count = parent.getAdapter().getItemCount();
        if (skipEdges) {
            if (position == 0) {
                outRect.set(0, 0, 0, 0);
            }else if (position == --count) {
                outRect.set(0, 0, 0, 0);
            }else{
                // Inner items reserve dividerHeight pixels for the line.
                outRect.set(0, 0, 0, dividerHeight);
            }

        }else{
            outRect.set(0, 0, 0, dividerHeight);
        }
    }

    @Override
    public void onDraw(Canvas cs, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        // The line spans the parent's width minus horizontal padding.
        int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        for (int i=0; i< childCount; i++) {
            View view = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            // The line starts right under the child's bottom margin and is dividerHeight tall.
            final int top = view.getBottom() + params.bottomMargin;
            final int bottom = top + dividerHeight;
            divider.setBounds(left, top, right, bottom);

            divider.draw(cs);
        }
    }
}
