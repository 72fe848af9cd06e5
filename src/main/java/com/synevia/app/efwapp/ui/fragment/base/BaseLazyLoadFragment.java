/*
 * Defers a fragment's first data load until the fragment has a view and is visible to the user,
 * using the user-visible hint that pagers set. onViewCreated covers a fragment that is already
 * visible when its view appears, and setUserVisibleHint covers later visibility changes. Both call
 * lazyLoad once and report visibility to subclasses through onVisibleChanged. The flags are reset
 * in onCreate and onDestroy, so a re-created instance loads again.
 */
package com.synevia.app.efwapp.ui.fragment.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 功能描述: 实现懒加载
 */
public class BaseLazyLoadFragment extends BaseFragment {

    private View rootView;
    private boolean firstLoad;/*第一次?*/
    private boolean hasLoadedVisible;/*是否可见没，-初始为false*/
    private boolean keepCachedView;/*对视图保持缓存*/

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetLazyState();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        resetLazyState();
    }

    private void resetLazyState() {
        firstLoad = true;
        hasLoadedVisible = false;
        rootView = null;
        keepCachedView = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Only the first view is kept until onDestroy, so a view created again after onDestroyView
        // skips this visibility check.
        if (rootView == null) {
            rootView = view;
            if (getUserVisibleHint()) {
                if (firstLoad) {
                    lazyLoad();
                    firstLoad = false;
                }
                onVisibleChanged(true);
                hasLoadedVisible = true;
            }
        }
        // keepCachedView is set true on reset, so the superclass receives the cached first view.
        if (keepCachedView && rootView != null) {
            super.onViewCreated(rootView, savedInstanceState);
        } else {
            super.onViewCreated(view, savedInstanceState);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hints that arrive before the view exists are ignored here because onViewCreated checks
        // the hint itself.
        if (rootView == null) {
            return;
        }
        if (firstLoad && isVisibleToUser) {
            lazyLoad();
            firstLoad = false;
        }
        if (isVisibleToUser) {
            onVisibleChanged(true);
            hasLoadedVisible = true;
        } else {
            // hasLoadedVisible makes the hidden callback fire only after a visible one, so
            // repeated false hints report it once.
            if (hasLoadedVisible) {
                hasLoadedVisible = false;
                onVisibleChanged(false);
            }
        }
    }

    protected void lazyLoad() {

    }

    protected void onVisibleChanged(boolean visible) {

    }
}
