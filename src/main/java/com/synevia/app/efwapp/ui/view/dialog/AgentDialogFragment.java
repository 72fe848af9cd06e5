/*
 * Shows a dialog with a name, an organisation, a text body and an avatar image. newInstance puts
 * the four strings into the argument Bundle, and onCreate reads them back into fields.
 * onCreateView then styles the dialog window, inflates the binding and fills it, loading the
 * avatar circle-cropped with Glide. Because the values travel through the arguments, they are
 * available again when the fragment is recreated. Confirm goes to the listener set through
 * setBtnClickListener, or dismisses when none is set; close always dismisses.
 */
package com.synevia.app.efwapp.ui.view.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.databinding.FragmentAgentDialogBinding;

public class AgentDialogFragment extends DialogFragment {
    /**
     * Filled only in onCreate from the arguments; each stays null if its key was absent.
     */
    private String content, name, org, headPic;
    private FragmentAgentDialogBinding binding;
    private OnBtnClickListener listener;

    /**
     * The keys written here must match those read in onCreate; the avatar URL uses the lowercase
     * key "headpic" in both places.
     */
    public static AgentDialogFragment newInstance(String name, String org, String headPic, String content) {
        AgentDialogFragment fragment = new AgentDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        bundle.putString("name", name);
        bundle.putString("org", org);
        bundle.putString("headpic", headPic);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Must run only after the binding has been inflated, since it writes into the binding and its
     * views.
     */
    private void bindData() {
        binding.setName(name);
        binding.setOrg(org);
        binding.setContent(content);
        RequestOptions options = new RequestOptions()
                .placeholder(2131623957)
                .circleCrop();
        Glide.with(this).load(headPic)
                .apply(options)
                .into(binding.closeImage);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments every field stays null and the dialog shows empty values.
        if (getArguments() == null) return;
        content = getArguments().getString("content");
        name = getArguments().getString("name");
        org = getArguments().getString("org");
        headPic = getArguments().getString("headpic");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // No dialog means the fragment is not being shown as one, and no view is built.
        if (getDialog() == null) return null;
        if(getDialog() != null) {
            // requestWindowFeature has to be called before the dialog's content is set, so it
            // happens here, before the view is returned.
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            getDialog().setCancelable(true);
            getDialog().setCanceledOnTouchOutside(true);
            getDialog().getWindow().getAttributes().windowAnimations = 2131886920;
            // A colour value of 0 is fully transparent, so only the layout's own background is
            // drawn.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_agent_dialog,container,false);
        binding.setHandler(new ClickHandler());
        bindData();
        return binding.getRoot();
    }

    public void setBtnClickListener(OnBtnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Its methods are invoked from the layout through the handler variable.
     */
    public class ClickHandler {
        public void onClose() {
            dismiss();
        }
        /**
         * A set listener takes over completely: the dialog then stays open unless the listener
         * dismisses it.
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
