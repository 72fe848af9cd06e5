/*
 * A ViewPager whose touch paging is governed by a flag set through setNoScroll. Both touch entry
 * points check the flag. When it is false, the pager neither intercepts nor consumes touches,
 * while setCurrentItem still changes pages. The flag starts true, so swiping works until it is
 * changed.
 */
package com.synevia.app.efwapp.ui.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {
    private boolean noScroll = true;

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!noScroll) {
            // Returning false reports the event as unhandled, so dragging does not move the pager.
            return false;
        } else {
            return super.onTouchEvent(ev);
        }
    }

    @Override

    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!noScroll) {
            // Not intercepting leaves the gesture to the child views.
            return false;
        } else {
            return super.onInterceptTouchEvent(ev);
        }

    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }

}
