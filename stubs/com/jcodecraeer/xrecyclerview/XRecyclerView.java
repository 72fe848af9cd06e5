// Stand-in for XRecyclerView (not served here): a RecyclerView with pull-to-refresh and load-more.
// Pulling down at the top shows "下拉刷新"/"释放立即刷新" above the list; letting go far enough
// shows "正在刷新..." and calls onRefresh until refreshComplete(). Reaching the end of the list
// while scrolling calls onLoadMore (shown as "正在加载..." under it) until loadMoreComplete().
// There is one indicator look, whatever the progress style.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The pull distance moves by half of each finger step, so a refresh needs 112 dp of finger travel
 * to pass the 56 dp refreshHeight. On release it locks at refreshHeight until refreshComplete().
 * Load-more starts only when scrolling has stopped at the bottom, with no refresh or load already
 * running.
 */
public class XRecyclerView extends RecyclerView {

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float refreshHeight;
    private LoadingListener loadingListener;
    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    private boolean refreshing;
    private boolean loadingMore;
    private float pull;
    private float lastY = -1;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        refreshHeight = 56 * density;
        paint.setTextSize(14 * density);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        setWillNotDraw(false);
    }

    public void setLoadingListener(LoadingListener listener) {
        this.loadingListener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        this.pullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        this.loadingMoreEnabled = enabled;
        if (!enabled) {
            loadingMore = false;
            invalidate();
        }
    }

    /** The look of the load-more indicator: this list has only its text, so any style shows it. */
    public void setLoadingMoreProgressStyle(int style) {
    }

    public void refreshComplete() {
        refreshing = false;
        pull = 0;
        invalidate();
    }

    public void loadMoreComplete() {
        loadingMore = false;
        invalidate();
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE && loadingListener != null && loadingMoreEnabled && !loadingMore && !refreshing
                && getAdapter() != null && getAdapter().getItemCount() > 0 && !canScrollVertically(1)) {
            loadingMore = true;
            invalidate();
            loadingListener.onLoadMore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!pullRefreshEnabled || refreshing || loadingListener == null) {
            return super.onTouchEvent(e);
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = e.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = lastY < 0 ? 0 : e.getY() - lastY;
                lastY = e.getY();
                if (!canScrollVertically(-1) && (pull > 0 || dy > 0)) {
                    pull = Math.max(0, pull + dy / 2);
                    invalidate();
                    if (pull > 0) {
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                lastY = -1;
                if (pull >= refreshHeight) {
                    pull = refreshHeight;
                    refreshing = true;
                    invalidate();
                    loadingListener.onRefresh();
                } else if (pull > 0) {
                    pull = 0;
                    invalidate();
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(e);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.translate(0, pull);
        super.draw(canvas);
        canvas.restore();
        if (pull > 0) {
            String text = refreshing ? "正在刷新..." : pull >= refreshHeight ? "释放立即刷新" : "下拉刷新";
            canvas.drawText(text, getWidth() / 2f, pull / 2 + paint.getTextSize() / 3, paint);
        }
        if (loadingMore) {
            canvas.drawText("正在加载...", getWidth() / 2f, getHeight() - paint.getTextSize(), paint);
        }
    }
}
