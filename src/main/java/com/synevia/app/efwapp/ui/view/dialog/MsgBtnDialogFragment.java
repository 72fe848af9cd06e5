/*
 * A two-button message dialog. newInstance stores the title, content, button texts and isForce
 * flag in the argument Bundle, onCreate reads them back, and onCreateView styles the window,
 * inflates the binding and fills it. Each button goes to the listener set through
 * setBtnClickListener, or just dismisses the dialog when no listener is set. hideTitle works only
 * once the view exists.
 */
package com.synevia.app.efwapp.ui.view.dialog;

import android.content.Context;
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
import com.synevia.app.efwapp.databinding.FragmentMsgBtnDialogBinding;

public class MsgBtnDialogFragment extends DialogFragment {
    private String title, content, okText, cancelText;
    private FragmentMsgBtnDialogBinding binding;
    private OnBtnClickListener listener;
    /**
     * Only passed to the binding; how it affects the dialog is decided by the layout.
     */
    private boolean isForce;

    public static MsgBtnDialogFragment newInstance(String title, String content, String ok, String cancel, boolean isForce) {
        MsgBtnDialogFragment fragment = new MsgBtnDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("content", content);
        bundle.putString("ok", ok);
        bundle.putString("cancel", cancel);
        bundle.putBoolean("isForce", isForce);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * A null or empty title or button text leaves the layout's own text in place, while content is
     * always handed to the binding, even when null.
     */
    private void bindData() {
        binding.setIsForce(isForce);
        binding.setContent(content);
        if (!TextUtils.isEmpty(title)) binding.titleView.setText(title);
        if (!TextUtils.isEmpty(okText)) binding.okView.setText(okText);
        if (!TextUtils.isEmpty(cancelText)) binding.cancelView.setText(cancelText);
    }

    /**
     * The binding exists only after onCreateView; calling this earlier throws a
     * NullPointerException.
     */
    public void hideTitle() {
        binding.titleView.setVisibility(View.GONE);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() == null) return;
        title = getArguments().getString("title");
        content = getArguments().getString("content");
        // Defaults to false when the key is missing.
        isForce = getArguments().getBoolean("isForce", false);
        okText = getArguments().getString("ok");
        cancelText = getArguments().getString("cancel");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // No dialog means the fragment is not shown as one, and no view is built.
        if (getDialog() == null) return null;
        if(getDialog() != null) {
            // The feature must be requested before the content is set, so it happens before the
            // view is returned.
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            getDialog().setCancelable(true);
            getDialog().setCanceledOnTouchOutside(true);
            getDialog().getWindow().getAttributes().windowAnimations = 2131886920;
            // A colour of 0 is transparent, so only the layout's background shows.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_msg_btn_dialog,container,false);
        binding.setHandler(new ClickHandler());
        bindData();
        return binding.getRoot();
    }

    public void setBtnClickListener(OnBtnClickListener listener) {
        this.listener = listener;
    }

    public class ClickHandler {
        /**
         * When a listener is set it handles the click alone; the dialog stays open unless the
         * listener dismisses it.
         */
        public void onCancelClick() {
            if (listener != null) {
                listener.onCancel();
            } else {
                dismiss();
            }
        }
        /**
         * Same rule as cancel: the listener replaces the default dismiss.
         */
        public void onConfirm() {
            if (listener != null) {
                listener.onConfirm();
            } else {
                dismiss();
            }
        }
    }

    /**
     * Both callbacks must be implemented; neither one dismisses the dialog by itself.
     */
    public interface OnBtnClickListener {
        void onConfirm();
        void onCancel();
    }
}
