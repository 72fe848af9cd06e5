/*
 * Shows a CompanyBenefitListModel together with a used flag in a dialog. newInstance stores both
 * in the argument Bundle, and onCreate reads them back. onCreateView styles the window, inflates
 * the binding and passes both values to it. The one confirm button goes to the listener set
 * through setBtnClickListener, or dismisses the dialog when none is set.
 */
package com.synevia.app.efwapp.ui.view.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.databinding.FragmentBenefitDialogBinding;
import com.synevia.app.efwapp.model.me.CompanyBenefitListModel;

public class BenefitDialogFragment extends DialogFragment {
    private CompanyBenefitListModel model;
    private FragmentBenefitDialogBinding binding;
    private OnBtnClickListener listener;
    private boolean used;
    /**
     * The model goes in with putSerializable and comes back with getSerializable, so the model
     * type must be Serializable.
     */
    public static BenefitDialogFragment newInstance(CompanyBenefitListModel model, boolean used) {
        BenefitDialogFragment fragment = new BenefitDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("model", model);
        bundle.putBoolean("isUsed", used);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Only hands the values to the binding; the layout decides how model and used are shown. Call
     * it only after inflation.
     */
    private void bindData() {
        binding.setModel(model);
        binding.setUsed(used);
    }

    /**
     * Adds nothing beyond the superclass call.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() == null) return;
        model = (CompanyBenefitListModel) getArguments().getSerializable("model");
        // A missing key gives false.
        used = getArguments().getBoolean("isUsed");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // No dialog means the fragment is not shown as one, so no view is created.
        if (getDialog() == null) return null;
        if(getDialog() != null) {
            // Must be requested before the dialog's content is set, which is why it is done before
            // returning the view.
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            getDialog().setCancelable(true);
            getDialog().setCanceledOnTouchOutside(true);
            getDialog().getWindow().getAttributes().windowAnimations = 2131886920;
            // A colour of 0 is transparent, leaving only the layout's own background visible.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_benefit_dialog,container,false);
        binding.setHandler(new ClickHandler());
        bindData();
        return binding.getRoot();
    }

    public void setBtnClickListener(OnBtnClickListener listener) {
        this.listener = listener;
    }

    public class ClickHandler {
        /**
         * If a listener is set, the dialog stays open unless the listener dismisses it.
         */
        public void onConfirm() {
            if (listener != null) {
                listener.onConfirm();
            } else {
                dismiss();
            }
        }
    }

    public interface OnBtnClickListener {
        void onConfirm();
    }
}
