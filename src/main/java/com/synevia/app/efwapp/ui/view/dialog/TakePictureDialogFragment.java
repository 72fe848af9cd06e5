/*
 * Shows a title-less, cancelable confirmation dialog whose layout is given a ClickHandler through
 * data binding. The handler dismisses on cancel and forwards confirm to a ButtonClickListener set
 * by the caller.
 */
package com.synevia.app.efwapp.ui.view.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.databinding.FragmentTakePictureDialogBinding;

public class TakePictureDialogFragment extends DialogFragment {
    private FragmentTakePictureDialogBinding binding;
    private ButtonClickListener listener;

    public static TakePictureDialogFragment newInstance() {
        return new TakePictureDialogFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // No view is created when the fragment has no dialog.
        if (getDialog() == null) {
            return null;
        }
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            getDialog().setCancelable(true);
            getDialog().setCanceledOnTouchOutside(true);
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.windowAnimations = 2131886920;
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_take_picture_dialog, container
                , false);
        // The binding receives a ClickHandler, and its onCancel and onConfirm are what the
        // layout's click handlers can call.
        binding.setListener(new ClickHandler());
        return binding.getRoot();
    }

    /**
     * This may be called before or after the dialog is shown, since the listener is read only on
     * confirm.
     */
    public void setBtnClickListener(ButtonClickListener listener) {
        this.listener = listener;
    }

    public class ClickHandler {
        public void onCancel() {
            dismiss();
        }

        /**
         * With a listener set, confirming does not close the dialog, so the listener decides
         * whether to dismiss. With no listener, confirm simply closes the dialog.
         */
        public void onConfirm() {
            if (listener != null) {
                listener.onConfirm();
            } else
                dismiss();
        }
    }

    public interface ButtonClickListener {
        void onConfirm();
    }
}
