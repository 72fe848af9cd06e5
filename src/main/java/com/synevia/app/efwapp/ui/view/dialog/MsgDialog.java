/*
 * Shows a general message dialog with a message, a title, a confirm button, and optional cancel
 * and close buttons. All settings are collected in the nested Builder and copied into the dialog
 * when build() runs. No view is touched until onCreate inflates the layout. onCreate then applies
 * cancelability, the animation style and a transparent window background, and only after that does
 * setupViews fill in texts and wire clicks. Every button dismisses the dialog first and then calls
 * its listener, if one is set.
 */
package com.synevia.app.efwapp.ui.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.databinding.MsgDialogBinding;

/**
 * 通用消息弹出
 */
public class MsgDialog extends AppCompatDialog {
    /**
     * Assigned in onCreate only, so setupViews and anything else reading it must run after
     * onCreate.
     */
    private MsgDialogBinding binding;

    private String message;
    private String title;
    private boolean showTitle;
    private String confirmText;
    private String cancelText;
    private boolean hideCancel;
    private boolean showCloseButton;
    private boolean cancelable;

    private View.OnClickListener confirmListener;
    private View.OnClickListener cancelListener;

    /**
     * Copies each Builder field once; changing the Builder after build() does not affect a dialog
     * that already exists.
     */
    private MsgDialog(Builder builder) {
        super(builder.context);
        this.message = builder.message;
        this.title = builder.title;
        this.showTitle = builder.showTitle;
        this.confirmText = builder.confirmText;
        this.cancelText = builder.cancelText;
        this.hideCancel = builder.hideCancel;
        this.showCloseButton = builder.showCloseButton;
        this.cancelable = builder.cancelable;
        this.confirmListener = builder.confirmListener;
        this.cancelListener = builder.cancelListener;
    }

    /**
     * Requires binding, so it is called only from onCreate after inflation. Null or empty texts
     * are replaced by fixed defaults. For example, setConfirmButton("", l) still shows the default
     * confirm label with l attached.
     */
    private void setupViews() {
        // The layout decides how to hide the cancel button from this flag; this method only skips
        // wiring the cancel click when it is set.
        binding.setHideCancel(hideCancel);
        binding.setMessage(message);
        if (showTitle) {
            if (TextUtils.isEmpty(title)) {
                title = "提示";
            }
            binding.titleView.setText(title);
        } else {
            // GONE removes the title row from the layout instead of leaving a blank gap.
            binding.titleView.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(confirmText)) {
            confirmText = "确定";
        }
        binding.confirmView.setText(confirmText);
        binding.confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal happens before the listener runs, so a listener that shows another
                // dialog does not stack it on this one.
                dismiss();
                if (confirmListener != null) {
                    confirmListener.onClick(binding.confirmView);
                }
            }
        });
        if (!hideCancel) {
            if (TextUtils.isEmpty(cancelText)) {
                cancelText = "取消";
            }
            binding.cancelView.setText(cancelText);
            binding.cancelView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (cancelListener != null) {
                        cancelListener.onClick(binding.cancelView);
                    }
                }
            });
        }
        // The close button dismisses without calling either listener, so callers cannot tell a
        // close apart from a cancel by back key or outside touch.
        if (showCloseButton) {
            binding.closeView.setVisibility(View.VISIBLE);
            binding.closeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.msg_dialog, null, false);
        setContentView(binding.getRoot());

        // The one flag controls both the back key and touches outside the window.
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);

        // The dialog window is edited in place after setContentView; the transparent background
        // lets the layout's own shape show.
        getWindow().getAttributes().windowAnimations = R.style.DialogAnimationStyle;
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        setupViews();
    }

    /**
     * Defaults are a title shown, cancel shown, close hidden and cancelable true. No setter
     * changes showTitle, so built dialogs always have a title row.
     */
    public static class Builder {

        private Context context;

        private String message;
        private String title;
        private boolean showTitle = true;
        private String confirmText;
        private String cancelText;
        private boolean hideCancel;
        private boolean showCloseButton = false;
        private boolean cancelable = true;

        private View.OnClickListener confirmListener;
        private View.OnClickListener cancelListener;

        public Builder(Context context) {
            this.context = context;
        }

        public MsgDialog build() {
            return new MsgDialog(this);
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Sets the value that onCreate applies to both back key and outside touch cancelation.
         */
        public Builder setCancelable2(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * The listener receives the cancel view after the dialog is dismissed; a null listener
         * just dismisses.
         */
        public Builder setCancelButton(String cancelText, View.OnClickListener listener) {
            this.cancelText = cancelText;
            this.cancelListener = listener;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * One-way switch; the same Builder cannot show the cancel button again.
         */
        public Builder setHideCancel() {
            this.hideCancel = true;
            return this;
        }

        /**
         * Keeps any confirm text already set. setConfirmButton overwrites both the text and the
         * listener, so the last call wins.
         */
        public Builder setConfirmListener(View.OnClickListener listener) {
            this.confirmListener = listener;
            return this;
        }

        public Builder setConfirmButton(String confirmText, View.OnClickListener listener) {
            this.confirmText = confirmText;
            this.confirmListener = listener;
            return this;
        }

        public Builder setShowCloseButton() {
            this.showCloseButton = true;
            return this;
        }
    }
}
