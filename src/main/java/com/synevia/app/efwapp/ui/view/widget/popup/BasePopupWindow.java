/*
 * Base for full-screen filter popups. setContentView makes the popup match its parent in size,
 * focusable and its own dismiss listener. showAsDropDown trims the height to the screen space
 * below the anchor on newer systems. Subclasses report results through the Callback set by the
 * caller.
 */
package com.synevia.app.efwapp.ui.view.widget.popup;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import java.util.Map;

public abstract class BasePopupWindow extends PopupWindow implements PopupWindow.OnDismissListener {

    protected Callback callback;

    @Override
    public void setContentView(View contentView) {

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        setFocusable(true);

        // With this set, subclasses that override onDismiss get dismiss events without registering
        // a listener of their own.
        setOnDismissListener(this);

        super.setContentView(contentView);
    }

    @Override
    public void onDismiss() {

    }

    public void setOnPopupWindowSearchListener(Callback listener) {
        this.callback = listener;
    }

    /**
     * The version test is strict, so API 23 itself keeps the match-parent height.
     */
    @Override
    public void showAsDropDown(View anchor) {
        // 高版本系统上将高度限制为锚点下方的剩余屏幕高度
        if (Build.VERSION_CODES.M < Build.VERSION.SDK_INT) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);

            // Example: a 2000 px screen with the anchor's visible bottom at 400 gives a 1600 px
            // popup.
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            setHeight(height);
        }

        super.showAsDropDown(anchor);
    }

    public interface Callback {
        /**
         * Receives filter keys that no longer have a value.
         */
        void onKeysInvalid(String... keys);

        /**
         * Receives the key/value pairs chosen in this round.
         */
        void onFilterChanged(Map<String, Object> filter);
    }


}
