/*
 * Slide-up sheet like the share popup but with three action buttons. It is a full-screen dimmed
 * window whose bottom panel slides in. Cancel, and taps above the panel, run the slide-out
 * animation, which ends in dismiss. All three action buttons go to one caller-supplied listener,
 * and closing after an action is left to it.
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

public class VillagePersonDialog extends PopupWindow {
    private View contentView;
    private TextView cancelButton;
    private TextView primaryButton;
    private TextView secondaryButton;
    private TextView tertiaryButton;

    public VillagePersonDialog(Activity activity, View.OnClickListener listener) {
        contentView = LayoutInflater.from(activity).inflate(R.layout.popup_layout_village_person, null);
        // The cancel id comes from a different R class than the other buttons, so the inflated
        // layout has to contain a view with that id for the listener below to attach.
        cancelButton = contentView.findViewById(io.rong.imkit.R.id.btn_cancel);
        primaryButton = contentView.findViewById(R.id.btn_first);
        secondaryButton = contentView.findViewById(R.id.btn_second);
        tertiaryButton = contentView.findViewById(R.id.btn_third);
        this.setContentView(contentView);
        this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        this.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        final View panel = contentView.findViewById(R.id.panel);
        panel.setAnimation(AnimationUtils.loadAnimation(activity, R.anim.push_up_in));


        final ColorDrawable drawable = new ColorDrawable(Color.BLACK);
        // Same dimming as the share popup: black at alpha 120 out of 255.
        drawable.setAlpha(120);
        this.setBackgroundDrawable(drawable);


        // Closing waits for this animation; dismiss runs only from onAnimationEnd.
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
                VillagePersonDialog.this.dismiss();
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
                // The touch's y in the content view is compared with the panel's top. Only an
                // ACTION_UP above that edge starts the exit, and every touch is consumed.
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

        // The shared listener receives all three buttons and tells them apart by view id.
        primaryButton.setOnClickListener(listener);
        tertiaryButton.setOnClickListener(listener);
        secondaryButton.setOnClickListener(listener);
    }
}
