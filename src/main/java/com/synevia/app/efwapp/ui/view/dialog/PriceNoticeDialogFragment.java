/*
 * Collects a price-notice request in a dialog docked to the bottom of the screen. The request is
 * an attention checkbox, plus a phone number and verification code when no user is logged in.
 * UserInfoStore is read twice: when the views are bound, to pick which inputs to show, and again
 * on confirm, to pick which callback to make. The buttons only check their input and report it to
 * OnNoticeActionListener. Sending the code and confirming are left to that listener, which can
 * restart the countdown view through resetCountdown.
 */
package com.synevia.app.efwapp.ui.view.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.databinding.FragmentPriceNoticeDialogBinding;
import com.synevia.app.efwapp.manager.UserInfoStore;
import com.synevia.app.efwapp.utils.CommonUtils;
import com.synevia.app.efwapp.utils.ToastUtils;

public class PriceNoticeDialogFragment extends DialogFragment {
    private FragmentPriceNoticeDialogBinding binding;
    private String title;
    private String subTitle;
    private OnNoticeActionListener listener;

    /**
     * Title and subtitle replace the layout text only when non-empty.
     */
    private void bindViews() {
        if (!TextUtils.isEmpty(title)) {
            binding.titleView.setText(title);
        }
        if (!TextUtils.isEmpty(subTitle)) {
            binding.subTitleView.setText(subTitle);
        }
        // Tapping anywhere in the row flips the checkbox, not just the box itself.
        binding.attentionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.attentionCheckBox.setChecked(!binding.attentionCheckBox.isChecked());
            }
        });
        // A logged-in user gets the stored number instead of the phone and code inputs
        if (UserInfoStore.isLoggedIn()) {
            binding.phoneInputLayout.setVisibility(View.GONE);
            binding.phoneView.setVisibility(View.VISIBLE);
            // The number is shown masked by CommonUtils; an empty stored number leaves the
            // layout's own text in phoneView.
            String phone = UserInfoStore.getMobile();
            if (!TextUtils.isEmpty(phone)) {
                binding.phoneView.setText(CommonUtils.maskPhoneNumber(phone));
            }
        }
    }

    /**
     * No arguments are set, so title and subtitle stay null and the layout texts remain.
     */
    public static PriceNoticeDialogFragment newInstance() {
        PriceNoticeDialogFragment fragment = new PriceNoticeDialogFragment();
        return fragment;
    }

    public static PriceNoticeDialogFragment newInstanceWithTitle(String title, String subTitle) {
        PriceNoticeDialogFragment fragment = new PriceNoticeDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("subTitle", subTitle);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Nothing in this class starts the countdown itself; a caller has to call this after the view
     * exists.
     */
    public void resetCountdown() {
        binding.countdownView.start();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null for instances made by newInstance().
        if (getArguments() != null) {
            title = getArguments().getString("title");
            subTitle = getArguments().getString("subTitle");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // No dialog means no view, so binding stays null and resetCountdown would throw.
        if (getDialog() == null) {
            return null;
        }
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            getDialog().setCancelable(true);
            getDialog().setCanceledOnTouchOutside(true);
            getDialog().getWindow().getAttributes().windowAnimations = R.style.PriceDialogAnimStyle;
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_price_notice_dialog, container, false);
        bindViews();
        binding.setListener(new ClickHandler());
        return binding.getRoot();
    }

    /**
     * Runs each time the dialog becomes visible, pinning the window to the bottom at full width
     * with a transparent background.
     */
    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams param = window.getAttributes();
        param.gravity = Gravity.BOTTOM;
        param.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(param);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setBtnClickListener(OnNoticeActionListener listener) {
        this.listener = listener;
    }

    public class ClickHandler {
        public void onCancelClick() {
            dismiss();
        }

        /**
         * Login state is read again at click time. A logged-in user sends only the checkbox state.
         * Otherwise an empty phone stops first, then an empty code; only presence is checked, not
         * format. The dialog stays open after either callback.
         */
        public void onConfirmClick() {
            if (listener != null) {
                if (UserInfoStore.isLoggedIn()) {
                    listener.onConfirm(binding.attentionCheckBox.isChecked());
                } else {
                    String phone = binding.phoneInput.getText().toString();
                    if (TextUtils.isEmpty(phone)) {
                        ToastUtils.showToast("请输入手机号");
                        return;
                    }
                    String code = binding.codeInput.getText().toString();
                    if (TextUtils.isEmpty(code)) {
                        ToastUtils.showToast("请输入验证码");
                        return;
                    }
                    listener.onConfirmWithCode(binding.attentionCheckBox.isChecked(), phone, code);
                }
            } else {
                dismiss();
            }
        }

        /**
         * Unlike confirm, this checks the phone format through CommonUtils before reporting it,
         * and a failed check shows a toast and returns. Sending the code and starting the
         * countdown are up to the listener.
         */
        public void onSendCodeClick() {
            if (listener != null) {
                String phone = binding.phoneInput.getText().toString();
                if (!CommonUtils.isMobileNumber(phone)) {
                    ToastUtils.showToast("请填写正确的手机号格式");
                    return;
                }
                listener.onSendCode(phone);
            } else {
                dismiss();
            }
        }
    }

    /**
     * onConfirm serves the logged-in path, onConfirmWithCode the logged-out path, and onSendCode
     * the code request.
     */
    public interface OnNoticeActionListener {
        void onConfirm(boolean attention);
        void onSendCode(String phone);
        void onConfirmWithCode(boolean attention, String phone, String code);
    }
}
