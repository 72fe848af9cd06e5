/*
 * A ScrollView that keeps the inherited scrolling unchanged and adds two private screen-metric
 * helpers. One returns the default display's height from the window manager, and the other looks
 * up the platform's status bar height dimension.
 */
package com.synevia.app.efwapp.ui.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Display;
import android.view.WindowManager;
import android.widget.ScrollView;

public class CSEvaluateScrollView extends ScrollView {



    public CSEvaluateScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }





    private int getWindowHeight() {
        //获取窗口管理器
        WindowManager manager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        //获取屏幕大小
        Display display = manager.getDefaultDisplay();
        int height = display.getHeight();
        return height;
    }


    private int getStatusBarHeight() {
        // Stays -1 when the platform has no such dimension, because getIdentifier returns 0 for a
        // missing resource, so a negative result means the height is unknown.
        int result = -1;
        //获取状态栏高度的资源id
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        String message = "状态栏-方法1:"+ result;

        return result;
    }



}
