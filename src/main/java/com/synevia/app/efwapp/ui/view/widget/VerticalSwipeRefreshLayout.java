/*
 * Swipe-to-refresh layout that records where each touch went down and stops intercepting moves
 * once the finger has travelled far enough sideways. Those horizontal gestures stay with the
 * children.
 */
package com.synevia.app.efwapp.ui.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 下拉刷新布局:横向滑动距离较大时不拦截触摸事件
 */
public class VerticalSwipeRefreshLayout extends SwipeRefreshLayout {
    private float downX;
    private int touchSlop;

    public VerticalSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The system touch slop in pixels, used as the base of the sideways threshold.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Every down resets the reference point that later moves are measured against.
                downX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                // A move within the threshold falls out of the switch to super, like any other
                // action.
                float xDiff = Math.abs(ev.getX() - downX);
                // 横向偏移超过 touchSlop + 60 时不拦截
                if (xDiff > touchSlop + 60) {
                    return false;
                }
        }

        // Downs and small moves still reach super, so vertical pulls keep starting a refresh.
        return super.onInterceptTouchEvent(ev);
    }
}
