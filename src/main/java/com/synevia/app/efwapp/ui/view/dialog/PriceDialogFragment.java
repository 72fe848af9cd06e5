/*
 * Shows a dialog docked to the bottom of the screen with a percent, a low price and a price, each
 * formatted through a string resource, plus a price input. The factory stores the three strings as
 * arguments, and onCreate restores them. onCreateView styles and inflates the view and fills in
 * the texts. onStart pins the window to the bottom at full width. On confirm, the typed price
 * reaches an OnPriceConfirmListener as a double.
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
import com.synevia.app.efwapp.databinding.FragmentPriceDialogBinding;

public class PriceDialogFragment extends DialogFragment {
    private FragmentPriceDialogBinding binding;
    private String price;
    private String percent;
    private String lowPrice;

    private OnPriceConfirmListener confirmListener;

    /**
     * Each resource string serves as a format pattern with one argument. getString needs the
     * fragment attached, which holds during onCreateView.
     */
    private void bindTexts() {
        binding.percentView.setText(String.format(getString(R.string.pro_percent), percent));
        binding.lowPriceView.setText(String.format(getString(R.string.low_price), lowPrice));
        binding.priceView.setText(String.format(getString(R.string.price_to_low), price));
    }

    /**
     * Parameters come in the order percent, price, lowPrice; passing price first would silently
     * swap the displayed values.
     */
    public static PriceDialogFragment newInstance(String percent, String price, String lowPrice) {
        PriceDialogFragment fragment = new PriceDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("price", price);
        bundle.putString("percent", percent);
        bundle.putString("lowPrice", lowPrice);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Touches binding, so it must run after onCreateView.
     */
    public void showPriceViews() {
        binding.lowPriceView.setVisibility(View.VISIBLE);
        binding.lowPriceTipView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            price = getArguments().getString("price");
            percent = getArguments().getString("percent");
            lowPrice = getArguments().getString("lowPrice");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // No dialog means no view, as when the fragment is embedded instead of shown as a dialog.
        if (getDialog() == null) {
            return null;
        }
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            getDialog().setCancelable(true);
            getDialog().setCanceledOnTouchOutside(true);
            // The window background is not set here; onStart sets it together with the bottom
            // layout.
            getDialog().getWindow().getAttributes().windowAnimations = R.style.PriceDialogAnimStyle;
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_price_dialog, container, false);
        bindTexts();
        binding.setListener(new ClickHandler());
        return binding.getRoot();
    }

    /**
     * Runs each time the dialog becomes visible and sets gravity, width and background again. It
     * expects getDialog() to be non-null.
     */
    @Override
    public void onStart() {
        super.onStart();
        // MATCH_PARENT width with BOTTOM gravity makes the window span the screen width along the
        // lower edge.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams param = window.getAttributes();
        param.gravity = Gravity.BOTTOM;
        param.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(param);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Read at click time; without a listener, confirm only dismisses.
     */
    public void setBtnClickListener(OnPriceConfirmListener listener) {
        this.confirmListener = listener;
    }

    public class ClickHandler {
        public void onConfirmClick() {
            if (confirmListener != null) {
                // Empty input is reported as 0, not skipped; any other text goes through
                // Double.valueOf, and text that does not parse is not reported. The dialog
                // stays open, so the listener must dismiss it.
                String newPrice = binding.priceInput.getText().toString();
                if (TextUtils.isEmpty(newPrice)) {
                    confirmListener.onPriceConfirm(0);
                } else {
                    double parsed;
                    try {
                        // For example, "350" reaches the listener as 350.0 and "1e3" as 1000.0.
                        parsed = Double.valueOf(newPrice);
                    } catch (NumberFormatException e) {
                        return;
                    }
                    confirmListener.onPriceConfirm(parsed);
                }
            } else {
                dismiss();
            }
        }

        /**
         * Cancel never calls the listener.
         */
        public void onCancelClick() {
            dismiss();
        }
    }

    public interface OnPriceConfirmListener {
        void onPriceConfirm(double price);
    }
}
