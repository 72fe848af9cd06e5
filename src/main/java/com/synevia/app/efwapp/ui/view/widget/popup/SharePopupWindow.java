/*
 * Full-screen popup with a dimmed backdrop and a bottom panel that slides in. Cancel, and taps
 * above the panel, play a slide-out animation whose end dismisses the window. The two action
 * buttons go to the caller's listener, and closing after an action is left to that listener.
 */
package com.synevia.app.efwapp.ui.view.widget.popup;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.synevia.app.efwapp.R;

public class SharePopupWindow extends PopupWindow {
    private View contentView;
    private TextView cancelButton;
    private TextView firstButton;
    private TextView secondButton;

    public SharePopupWindow(Activity activity, View.OnClickListener listener) {
        contentView = LayoutInflater.from(activity).inflate(R.layout.popup_layout_menu_more, null);
        cancelButton = contentView.findViewById(R.id.tv_share_cancel);
        firstButton = contentView.findViewById(R.id.tv_share_first);
        secondButton = contentView.findViewById(R.id.tv_share_second);
        this.setContentView(contentView);
        this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        this.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        final View panel = contentView.findViewById(R.id.panel);
        // The entrance animation is attached before the window is shown, so it plays when the
        // panel is first drawn.
        panel.setAnimation(AnimationUtils.loadAnimation(activity, R.anim.push_up_in));


        final ColorDrawable drawable = new ColorDrawable(Color.BLACK);
        // Alpha 120 out of 255 dims the screen behind the panel to a little under half.
        drawable.setAlpha(120);
        this.setBackgroundDrawable(drawable);


        // Dismissal waits for this animation to end, so each closing path here starts it on the
        // panel instead of calling dismiss directly.
        final Animation exitAnim = AnimationUtils.loadAnimation(activity, R.anim.push_up_out);
        exitAnim.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                SharePopupWindow.this.dismiss();
            }
        });


        this.contentView.setOnTouchListener(new View.OnTouchListener() {
            /**
             * 如果触摸位置在窗口外面则销毁
             */
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int top = contentView.findViewById(R.id.panel).getTop();
                int y = (int) event.getY();
                // Only a finger lift above the panel's top edge closes the window; returning true
                // consumes every touch on the content view.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < top) {
                        panel.startAnimation(exitAnim);
                    }
                }
                return true;
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                panel.startAnimation(exitAnim);
            }
        });

        // One listener serves both buttons and can tell them apart by view id.
        firstButton.setOnClickListener(listener);
        secondButton.setOnClickListener(listener);
    }
}
