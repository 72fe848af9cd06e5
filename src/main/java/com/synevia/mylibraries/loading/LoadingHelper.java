package com.synevia.mylibraries.loading;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Page states over one content view: a loading view above the content, or an empty or error view
 * in its place, whose button calls the retry listener.
 * <p>
 * The content view is wrapped in a FrameLayout that takes its place, index and layout params in
 * its parent. A content view without a parent must be a FrameLayout (not a scroll view); the state
 * views are then added on top of its children.
 */
public class LoadingHelper {

    public interface OnRetryListener {
        void onRetry();
    }

    public interface LoadingCallback extends OnRetryListener {
    }

    public interface Listener extends OnRetryListener {
    }

    public interface Callback {
        void retry();
    }

    public interface OnRefreshListener {
        void onRefresh();
    }

    public interface OnReloadListener {
        void reload();
    }

    private final View content;
    private final ViewGroup contentParent;
    /** null when the state views sit inside the content view itself. */
    private final View hideableContent;
    private final LinearLayout loadingView;
    private final LinearLayout messageView;
    private final TextView messageText;
    private final Button actionButton;
    private Runnable retryAction;

    public LoadingHelper(View content) {
        this.content = content;
        Context context = content.getContext();
        FrameLayout frame;
        ViewGroup parent = (ViewGroup) content.getParent();
        contentParent = parent;
        if (parent == null && content instanceof FrameLayout
                && !(content instanceof ScrollView) && !(content instanceof NestedScrollView)) {
            frame = (FrameLayout) content;
            hideableContent = null;
        } else {
            frame = new FrameLayout(context);
            if (parent != null) {
                int index = parent.indexOfChild(content);
                ViewGroup.LayoutParams params = content.getLayoutParams();
                parent.removeViewAt(index);
                parent.addView(frame, index, params);
            }
            frame.addView(content, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            hideableContent = content;
        }

        loadingView = newColumn(context);
        loadingView.addView(new ProgressBar(context));
        TextView loadingText = new TextView(context);
        loadingText.setText("加载中…");
        loadingView.addView(loadingText);

        messageView = newColumn(context);
        messageView.setBackgroundColor(Color.WHITE);
        messageText = new TextView(context);
        messageText.setGravity(Gravity.CENTER);
        messageView.addView(messageText);
        actionButton = new Button(context);
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (retryAction != null) {
                    retryAction.run();
                }
            }
        });
        messageView.addView(actionButton);

        frame.addView(loadingView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        frame.addView(messageView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private static LinearLayout newColumn(Context context) {
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER);
        // Taps on a state view must not reach the content below it.
        column.setClickable(true);
        column.setVisibility(View.GONE);
        return column;
    }

    // The retry listener: a page passes itself, whichever of the listener types it implements.

    public void setOnClickListener(final OnRetryListener listener) {
        retryAction = new Runnable() {
            @Override
            public void run() {
                listener.onRetry();
            }
        };
    }

    public void setOnClickListener(final Callback listener) {
        retryAction = new Runnable() {
            @Override
            public void run() {
                listener.retry();
            }
        };
    }

    public void setOnClickListener(final OnRefreshListener listener) {
        retryAction = new Runnable() {
            @Override
            public void run() {
                listener.onRefresh();
            }
        };
    }

    public void setOnClickListener(final OnReloadListener listener) {
        retryAction = new Runnable() {
            @Override
            public void run() {
                listener.reload();
            }
        };
    }

    private void setContentVisible(boolean visible) {
        if (hideableContent != null) {
            hideableContent.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /** The loading view in place of the content. */
    public void showLoading() {
        messageView.setVisibility(View.GONE);
        setContentVisible(false);
        loadingView.setVisibility(View.VISIBLE);
    }

    /** Removes the loading view; the content shows again unless an empty or error view stands in its place. */
    public void hideLoading() {
        loadingView.setVisibility(View.GONE);
        setContentVisible(messageView.getVisibility() != View.VISIBLE);
    }

    public void dismissLoading() {
        hideLoading();
    }

    public void finishLoading() {
        hideLoading();
    }

    /** The request has finished: the loading view goes. */
    public void complete() {
        hideLoading();
    }

    public void showComplete() {
        hideLoading();
    }

    /** Only the content, no state view. */
    public void showContent() {
        loadingView.setVisibility(View.GONE);
        messageView.setVisibility(View.GONE);
        setContentVisible(true);
    }

    public void showSuccess() {
        showContent();
    }

    public void showEmpty() {
        showMessage("暂无数据", null);
    }

    public void showNoData() {
        showEmpty();
    }

    /** The empty view with a message and a button (text action) that calls the retry listener. */
    public void showEmpty(String message, String action) {
        showMessage(message, action);
    }

    public void showEmptyWithAction(String message, String action) {
        showMessage(message, action);
    }

    public void showError() {
        showError(null);
    }

    /** The error view with the message and a retry button. */
    public void showError(String message) {
        showMessage(TextUtils.isEmpty(message) ? "加载失败" : message, "重试");
    }

    /** Ends the pull-to-refresh of the content when the content, or its parent, is a SwipeRefreshLayout. */
    public void hideRefresh() {
        if (content instanceof SwipeRefreshLayout) {
            ((SwipeRefreshLayout) content).setRefreshing(false);
        } else if (contentParent instanceof SwipeRefreshLayout) {
            ((SwipeRefreshLayout) contentParent).setRefreshing(false);
        }
    }

    private void showMessage(String message, String action) {
        loadingView.setVisibility(View.GONE);
        messageText.setText(message);
        actionButton.setText(action);
        actionButton.setVisibility(TextUtils.isEmpty(action) ? View.GONE : View.VISIBLE);
        messageView.setVisibility(View.VISIBLE);
        setContentVisible(false);
    }
}
