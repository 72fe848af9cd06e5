// Stand-in for SmartRefreshLayout's layout view (the served artifact is built on the old support
// library, so it is not on the build's class path): holds one content view. Pulling it down at its
// top (refresh enabled) shows "下拉刷新"/"释放立即刷新" above it; letting go far enough shows
// "正在刷新..." and tells the refresh listener until finishRefresh. Pulling it up at its end (load
// more enabled) works the same way for loading more, told to the load-more listener (else it ends
// at once); with auto load more on, reaching the end loads more without a pull. Once there is no
// more data the pull up shows "没有更多数据了"; a new refresh clears that.
package com.scwang.smart.refresh.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final int IDLE = 0, REFRESHING = 1, LOADING = 2;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float trigger;
    private final int touchSlop;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    /**
     * On from the start here, with or without a listener; the library starts with load more off
     * and turns it on when a load-more listener is set, unless the app set it itself.
     */
    private boolean enableLoadMore = true;
    private boolean autoLoadMore = true;
    private boolean noMoreData;
    private int state = IDLE;
    private float downY;
    private float offset;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        trigger = 60 * density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        paint.setTextSize(14 * density);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        setWillNotDraw(false);
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        this.autoLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        this.enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        this.enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        if (state == REFRESHING) {
            settle();
        }
        return this;
    }

    @Override
    public RefreshLayout finishRefreshWithNoMoreData() {
        finishRefresh(true);
        noMoreData = true;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(true);
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        if (state == LOADING) {
            settle();
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore(true);
        noMoreData = true;
        return this;
    }

    private void settle() {
        state = IDLE;
        moveTo(0);
    }

    private void moveTo(float y) {
        offset = y;
        if (content() != null) {
            content().setTranslationY(y);
        }
        invalidate();
    }

    private void startRefresh() {
        state = REFRESHING;
        noMoreData = false;
        moveTo(trigger);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        } else {
            // With no refresh listener this stub settles at once; the library ends the refresh by
            // itself after a short delay.
            settle();
        }
    }

    private void startLoadMore() {
        state = LOADING;
        moveTo(-trigger);
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        } else {
            // With no load-more listener this stub settles at once; the library ends the loading
            // by itself after a short delay.
            settle();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = content();
        if (content == null || state != IDLE) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - downY;
            if (dy > touchSlop && enableRefresh && !content.canScrollVertically(-1)) {
                return true;
            }
            if (dy < -touchSlop && enableLoadMore && !content.canScrollVertically(1)) {
                // Auto load more starts here only from an upward drag at the end; the library also
                // starts it when the content reaches its end while scrolling, as after a fling.
                if (autoLoadMore && !noMoreData) {
                    startLoadMore();
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (state == IDLE) {
                    float dy = (ev.getY() - downY) / 2;
                    moveTo(dy > 0 ? (enableRefresh ? dy : 0) : (enableLoadMore ? dy : 0));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (state == IDLE) {
                    if (offset >= trigger) {
                        startRefresh();
                    } else if (offset <= -trigger && !noMoreData) {
                        startLoadMore();
                    } else {
                        moveTo(0);
                    }
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (offset > 0) {
            String text = state == REFRESHING ? "正在刷新..." : offset >= trigger ? "释放立即刷新" : "下拉刷新";
            canvas.drawText(text, getWidth() / 2f, offset / 2 + paint.getTextSize() / 3, paint);
        } else if (offset < 0) {
            String text = noMoreData ? "没有更多数据了" : state == LOADING ? "正在加载..." : offset <= -trigger ? "释放立即加载" : "上拉加载更多";
            canvas.drawText(text, getWidth() / 2f, getHeight() + offset / 2 + paint.getTextSize() / 3, paint);
        }
    }
}
