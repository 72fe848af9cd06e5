/*
 * Adds spacing before every item except adapter position 0: on top for a vertical list, on the
 * left otherwise.
 */
package com.synevia.app.efwapp.ui.view.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SpanDecoration extends RecyclerView.ItemDecoration {
    /**
     * item间隔
     */
    private int spacing;
    /**
     * Only LinearLayoutManager.VERTICAL selects the top edge.
     */
    private int orientation;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        //获取position
        int position = params.getViewAdapterPosition();
        //获取一共有多少个条目
        int count = parent.getAdapter().getItemCount();
        //横向和纵向
        int left = position == 0 ? 0 : spacing;
        // Example: spacing 16 gives top 0 at position 0 and top 16 at position 3.
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.top = left;
        } else {
            outRect.left = left;
        }
    }
}
