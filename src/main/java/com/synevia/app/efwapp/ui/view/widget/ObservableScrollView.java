/*
 * A ScrollView that forwards each scroll offset change to at most one listener, passing itself
 * along with the new and previous offsets. Setting another listener replaces the current one, and
 * setting null stops forwarding.
 */
package com.synevia.app.efwapp.ui.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class ObservableScrollView extends ScrollView {
    /**
     * Null until setScrollViewListener is called. onScrollChanged checks for null, so no listener
     * is required.
     */
    private ScrollViewListener scrollListener = null;
    public ObservableScrollView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }
    public ObservableScrollView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
    public ObservableScrollView(Context context)
    {
        super(context);
    }
    public void setScrollViewListener(ScrollViewListener scrollViewListener)
    {
        this.scrollListener = scrollViewListener;
    }
    //这个有四个参数，前两个是现在的x,y坐标，后两个是原来的x,y坐标
    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY)
    {
        // The base call runs first, so ScrollView finishes its own handling before the listener
        // hears of the change.
        super.onScrollChanged(x, y, oldX, oldY);
        //回调接口，传回去现在的x,y坐标，原来的x,y坐标
        if(scrollListener != null) {
            scrollListener.onScrollChanged2(this, x, y, oldX, oldY);
        }

    }

    public interface ScrollViewListener
    {
        void onScrollChanged2(ObservableScrollView scrollView, int x, int y, int oldx, int oldy);
    }
}
