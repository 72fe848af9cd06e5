package com.synevia.app.efwapp.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The offer dialog: the listing price and a suggested cut, the offer input, and the warning
 * views shown when the offer is below the minimum; close and confirm go to listener.
 */
public abstract class FragmentPriceDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView priceView;

    @NonNull
    public final android.widget.TextView percentView;

    @NonNull
    public final android.widget.EditText priceInput;

    @NonNull
    public final android.widget.TextView lowPriceView;

    @NonNull
    public final android.widget.TextView lowPriceTipView;

    @Bindable
    protected com.synevia.app.efwapp.ui.view.dialog.PriceDialogFragment.ClickHandler mListener;

    protected FragmentPriceDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView priceView, android.widget.TextView percentView, android.widget.EditText priceInput, android.widget.TextView lowPriceView, android.widget.TextView lowPriceTipView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.priceView = priceView;
        this.percentView = percentView;
        this.priceInput = priceInput;
        this.lowPriceView = lowPriceView;
        this.lowPriceTipView = lowPriceTipView;
    }

    public abstract void setListener(@Nullable com.synevia.app.efwapp.ui.view.dialog.PriceDialogFragment.ClickHandler listener);
}
