/*
 * Holds the first find-house step as final, non-null view fields plus one bindable boolean. A
 * subclass hands over every view once through the constructor. After that, the mode changes only
 * through setIsRent, so the binding's state is these references and that flag.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.synevia.app.efwapp.ui.view.widget.seekbar.RangeSeekBar;

/**
 * First find-house step: the buy and rent mode buttons, the budget panel (llPriceBudget) with a
 * buy bar and a rent bar, and the bindable isRent flag (true in rent mode) that shows the rent
 * bar instead of the buy bar.
 */
public abstract class ActivityFindHouseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBanner;
    @NonNull
    public final Button btnNext;
    @NonNull
    public final TextView tvSaleMode;
    @NonNull
    public final FrameLayout llPriceBudget;
    @NonNull
    public final LinearLayout llBuyMaxPrice;
    /**
     * The buy and rent bars share the RangeSeekBar type, so the constructor cannot tell them apart
     * by type. Their argument order is the only thing that keeps each bar behind its own name.
     */
    @NonNull
    public final RangeSeekBar rsbBuyPrice;
    @NonNull
    public final RangeSeekBar rsbRentPrice;
    @NonNull
    public final TextView tvRentMode;
    @NonNull
    public final RelativeLayout llSaleMode;
    @NonNull
    public final RelativeLayout llRentMode;
    @NonNull
    public final RelativeLayout actionButton;
    @NonNull
    public final View title;
    @NonNull
    public final TextView tvBuyMaxPrice;
    @NonNull
    public final TextView tvBuyPrice;
    @NonNull
    public final TextView tvRentPrice;
    @NonNull
    public final TextView leftLabel;
    @NonNull
    public final TextView rightLabel;

    /**
     * The field starts false by Java default. Change it through setIsRent, because writing the
     * field alone does not refresh the views.
     */
    @Bindable
    protected boolean isRent;

    /**
     * Seventeen views arrive by position: seven TextViews, three RelativeLayouts and two
     * RangeSeekBars. A swap between views of the same type compiles silently, so keep the order in
     * step with the fields.
     */
    protected ActivityFindHouseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBanner, Button btnNext, TextView tvSaleMode, FrameLayout llPriceBudget,
            LinearLayout llBuyMaxPrice, RangeSeekBar rsbBuyPrice, RangeSeekBar rsbRentPrice,
            TextView tvRentMode, RelativeLayout llSaleMode, RelativeLayout llRentMode,
            RelativeLayout actionButton, View title, TextView tvBuyMaxPrice, TextView tvBuyPrice,
            TextView tvRentPrice, TextView leftLabel, TextView rightLabel) {
        // ViewDataBinding uses _localFieldCount to size its tracking of observable fields that the
        // subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBanner = ivBanner;
        this.btnNext = btnNext;
        this.tvSaleMode = tvSaleMode;
        this.llPriceBudget = llPriceBudget;
        this.llBuyMaxPrice = llBuyMaxPrice;
        this.rsbBuyPrice = rsbBuyPrice;
        this.rsbRentPrice = rsbRentPrice;
        this.tvRentMode = tvRentMode;
        this.llSaleMode = llSaleMode;
        this.llRentMode = llRentMode;
        this.actionButton = actionButton;
        this.title = title;
        this.tvBuyMaxPrice = tvBuyMaxPrice;
        this.tvBuyPrice = tvBuyPrice;
        this.tvRentPrice = tvRentPrice;
        this.leftLabel = leftLabel;
        this.rightLabel = rightLabel;
    }

    /**
     * The setter takes a primitive, so there is no null case, only true and false.
     */
    public abstract void setIsRent(boolean isRent);
}
