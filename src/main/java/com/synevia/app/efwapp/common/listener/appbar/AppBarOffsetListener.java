/*
 * Keeps the last reported state in currentState and compares each new offset's state against it,
 * so onStateChanged fires once per transition. Because currentState starts as IDLE, a first offset
 * in the middle of the range reports nothing.
 */
package com.synevia.app.efwapp.common.listener.appbar;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Turns the app bar's offset into three states and reports only the changes: fully expanded,
 * fully collapsed, or in between.
 */
public abstract class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    public enum AppBarState {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    private AppBarState currentState = AppBarState.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        AppBarState state;
        if (verticalOffset == 0) {
            state = AppBarState.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            state = AppBarState.COLLAPSED;
        } else {
            state = AppBarState.IDLE;
        }
        if (state != currentState) {
            currentState = state;
            onStateChanged(appBarLayout, state);
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, AppBarState state);
}
