/*
 * A RecyclerView that can cap its own height. A styleable layout dimension is read at
 * construction. When it is positive, it replaces the parent's height constraint during
 * measurement. Built with the single-argument constructor, the view keeps maxHeight at 0 and
 * measures normally.
 */
package com.synevia.app.efwapp.ui.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.synevia.app.efwapp.R;

public class MaxHeightRecyclerView extends RecyclerView {

    private int maxHeight = 0;

    public MaxHeightRecyclerView(Context context) {
        super(context);
    }



    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context,attrs);
    }

    public MaxHeightRecyclerView(Context context,
                           AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context,attrs);
    }

    private void readAttributes(Context context,AttributeSet attrs){

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        // getLayoutDimension also accepts match_parent and wrap_content, which are negative values
        // and so leave the cap off, like the default 0.
        maxHeight = a.getLayoutDimension(0,maxHeight);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (maxHeight >0){
            // AT_MOST lets the list shrink to its content but never exceed maxHeight. It replaces
            // whatever the parent asked for, even an exact larger height.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);

        }
        super.onMeasure(widthMeasureSpec,heightMeasureSpec);
    }
}
