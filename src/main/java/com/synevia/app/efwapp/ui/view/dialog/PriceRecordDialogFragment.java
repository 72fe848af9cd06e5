/*
 * Lists a house's price records in a RecyclerView through EsfPriceRecordAdapter, inside a dialog
 * docked to the bottom of the screen with an optional title. newInstance puts the model's list
 * into the arguments as a parcelable ArrayList. onCreate restores it, and onCreateView builds the
 * list from it. Every way of closing the dialog ends in onDismiss, which notifies an optional
 * listener.
 */
package com.synevia.app.efwapp.ui.view.dialog;

import android.content.DialogInterface;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.databinding.FragmentPriceRecordDialogBinding;
import com.synevia.app.efwapp.model.esf.HousePriceModel;
import com.synevia.app.efwapp.ui.view.adapter.esf.EsfPriceRecordAdapter;

import java.util.ArrayList;

public class PriceRecordDialogFragment extends DialogFragment {
    private FragmentPriceRecordDialogBinding binding;
    private String title;
    private ArrayList<HousePriceModel> records;
    private OnRecordDismissListener dismissListener;
    private EsfPriceRecordAdapter adapter;

    /**
     * A null or empty list returns before any layout manager or adapter is set, so the
     * RecyclerView shows nothing and adapter stays null.
     */
    private void setupContent() {
        if (!TextUtils.isEmpty(title)) {
            binding.titleView.setText(title);
        }
        if (records == null || records.size() == 0) {
            return;
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new EsfPriceRecordAdapter();
        adapter.addItems(records);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * A null model or a null or empty list returns a fragment with no arguments, so the title
     * passed in is dropped as well. For example, ("Prices", model with an empty list) shows the
     * layout's default title and no rows.
     */
    public static PriceRecordDialogFragment newInstance(String title, HousePriceModel priceList) {
        PriceRecordDialogFragment fragment = new PriceRecordDialogFragment();
        if (priceList == null || priceList.getList() == null || priceList.getList().size() == 0) {
            return fragment;
        }
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        // The list must be an ArrayList at runtime, or this cast throws ClassCastException. Its
        // elements must be Parcelable to go into the Bundle.
        bundle.putParcelableArrayList("list", (ArrayList) priceList.getList());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        if (getArguments() != null) {
            title = getArguments().getString("title");
            records = getArguments().getParcelableArrayList("list");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() == null) {
            return null;
        }
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            getDialog().setCancelable(true);
            getDialog().setCanceledOnTouchOutside(true);
            getDialog().getWindow().getAttributes().windowAnimations = R.style.PriceDialogAnimStyle;
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_price_record_dialog, container, false);
        setupContent();
        binding.setListener(new ClickHandler());
        return binding.getRoot();
    }

    /**
     * Reached by the close and back buttons, the back key and touches outside alike, so the
     * listener hears about every dismissal.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    /**
     * Runs each time the dialog becomes visible and sets the bottom gravity, full width and
     * transparent background.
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

    public void setDismissListener(OnRecordDismissListener listener) {
        dismissListener = listener;
    }

    /**
     * Both actions just dismiss; the listener is notified through onDismiss.
     */
    public class ClickHandler {
        public void onCloseClick() {
            dismiss();
        }

        public void onBackClick() {
            dismiss();
        }
    }

    public interface OnRecordDismissListener {
        void onDismiss();
    }
}
