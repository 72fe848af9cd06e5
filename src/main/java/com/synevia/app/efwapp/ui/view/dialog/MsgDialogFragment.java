/*
 * Shows a message dialog with confirm and cancel actions as a DialogFragment. Static factories
 * store the texts and a force flag in the arguments Bundle, so they survive fragment recreation.
 * onCreate reads them back into fields. onCreateView styles the dialog window, inflates the
 * layout, attaches a ClickHandler for the layout's click bindings and binds the stored texts.
 * Confirm goes to the registered listener when there is one and otherwise only dismisses.
 */
package com.synevia.app.efwapp.ui.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.databinding.FragmentMsgDialogBinding;

public class MsgDialogFragment extends DialogFragment {
    private FragmentMsgDialogBinding binding;
    private String title;
    private String content;
    private String okText;
    private String cancelText;
    
    /**
     * Passed to the layout as its hidden flag; it has no effect on cancelability, which
     * onCreateView always enables.
     */
    private boolean isForce;

    private OnBtnClickListener btnClickListener;

    /**
     * Only content is stored, so title and button texts stay null and isForce reads as false.
     */
    public static MsgDialogFragment newInstanceWithContent(String message) {
        MsgDialogFragment fragment = new MsgDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("content", message);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Stores every value under the keys that onCreate reads back.
     */
    public static MsgDialogFragment newInstanceWithButtons(String title, String content, String ok, String cancel, boolean force) {
        MsgDialogFragment fragment = new MsgDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("content", content);
        bundle.putString("ok", ok);
        bundle.putString("cancel", cancel);
        bundle.putBoolean("isForce", force);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static MsgDialogFragment newInstanceForce(String content, boolean isForce) {
        MsgDialogFragment fragment = new MsgDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        bundle.putBoolean("isForce", isForce);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Runs once from onCreateView after inflation. Each text is applied only when non-empty, so
     * null or empty arguments leave the layout's own text in place.
     */
    private void bindData() {
        binding.setHidden(isForce);
        binding.setTitle(content);
        if (!TextUtils.isEmpty(title)) {
            binding.messageView.setText(title);
        }
        if (!TextUtils.isEmpty(okText)) {
            binding.cancelView.setText(okText);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            binding.confirmView.setText(cancelText);
        }
    }

    /**
     * binding is assigned in onCreateView, so calling this before the view exists throws
     * NullPointerException.
     */
    public void setContentGravity(int gravity) {
        binding.titleView.setGravity(gravity);
    }

    /**
     * TextView.setTextSize with one argument takes scaled pixels, so 16 means 16sp. Like
     * setContentGravity, this needs the view to be created first.
     */
    public void setContentTextSize(int size) {
        binding.titleView.setTextSize(size);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment is built with its constructor instead of a factory;
        // then every field keeps its default.
        if (getArguments() != null) {
            title = getArguments().getString("title");
            content = getArguments().getString("content");
            isForce = getArguments().getBoolean("isForce", false);
            okText = getArguments().getString("ok");
            cancelText = getArguments().getString("cancel");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With no dialog, for example when the fragment is embedded and not shown as a dialog, no
        // view is created and binding stays null.
        if (getDialog() == null) {
            return null;
        }
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Always cancelable by back key and outside touch, whatever isForce says.
            getDialog().setCancelable(true);
            getDialog().setCanceledOnTouchOutside(true);
            getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimationStyle;
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_msg_dialog, container, false);
        // The layout's click expressions call into this ClickHandler instance.
        binding.setListener(new ClickHandler());

        bindData();
        return binding.getRoot();
    }

    /**
     * Read at click time, so it may be set before or after the dialog is shown.
     */
    public void setBtnClickListener(OnBtnClickListener listener) {
        this.btnClickListener = listener;
    }

    public class ClickHandler {
        public void onCancelClick() {
            dismiss();
        }

        /**
         * With a listener set, the dialog stays open, and the listener has to dismiss it.
         */
        public void onConfirmClick() {
            if (btnClickListener != null) {
                btnClickListener.onConfirm();
            } else {
                dismiss();
            }
        }
    }

    public interface OnBtnClickListener {
        void onConfirm();
    }
}
