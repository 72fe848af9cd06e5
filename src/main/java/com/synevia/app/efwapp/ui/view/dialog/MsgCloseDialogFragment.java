/*
 * A message dialog whose back-press and outside-touch dismissal can be turned off. newInstance
 * stores the title, content, button text and cancelable flag in the argument Bundle, and onCreate
 * reads them back. onCreateView applies the flag to the dialog window, then inflates and fills the
 * binding. Clicks go to the listener set through setBtnClickListener, or dismiss when none is set.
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
import com.synevia.app.efwapp.databinding.FragmentMsgCloseDialogBinding;

public class MsgCloseDialogFragment extends DialogFragment {
    private String title, content, btnText;
    private boolean cancelable;
    private FragmentMsgCloseDialogBinding binding;
    private OnBtnClickListener listener;

    /**
     * The cancelable flag passed here controls both back-press and outside-touch dismissal.
     */
    public static MsgCloseDialogFragment newInstance(String title, String content, String btnText, boolean cancelable) {
        MsgCloseDialogFragment fragment = new MsgCloseDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("content", content);
        bundle.putString("btnText", btnText);
        bundle.putBoolean("cancelable", cancelable);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The title is written into messageView and the button text into cancelView; when either is
     * null or empty, the layout's own text remains.
     */
    private void bindData() {
        binding.setContent(content);
        if (!TextUtils.isEmpty(title)) binding.messageView.setText(title);
        if (!TextUtils.isEmpty(btnText)) binding.cancelView.setText(btnText);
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
        btnText = getArguments().getString("btnText");
        // Defaults to true, so a missing key leaves the dialog dismissable by back press and
        // outside touch.
        cancelable = getArguments().getBoolean("cancelable", true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() == null) return null;
        if(getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            // With cancelable false, back press and outside touch no longer close the dialog, so
            // only the handler's buttons can close it.
            getDialog().setCancelable(cancelable);
            getDialog().setCanceledOnTouchOutside(cancelable);
            getDialog().getWindow().getAttributes().windowAnimations = 2131886920;
            // A colour of 0 is transparent, leaving only the layout's own background.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_msg_close_dialog,container,false);
        binding.setHandler(new ClickHandler());
        bindData();
        return binding.getRoot();
    }

    public void setBtnClickListener(OnBtnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Its methods are invoked from the layout. A set listener replaces the default dismiss, so
     * with cancelable false the dialog stays open until the listener dismisses it.
     */
    public class ClickHandler {
        public void onCancelClick() {
            if (listener != null) {
                listener.onCancel();
            } else {
                dismiss();
            }
        }
        public void onConfirm() {
            if (listener != null) {
                listener.onConfirm();
            } else {
                dismiss();
            }
        }
    }

    /**
     * Both callbacks must be implemented; neither one closes the dialog by itself.
     */
    public interface OnBtnClickListener {
        void onConfirm();
        void onCancel();
    }
}
