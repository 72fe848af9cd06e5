/*
 * Declares the row views that code reaches by id, plus the three values the implementation
 * renders. The implementation's constructor passes in the views it found in the inflated layout,
 * and callers supply values only through the abstract setters.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.synevia.app.efwapp.model.esf.HouseListModel;

/**
 * One row of the curated good-house list: picture with VR / video marks, badged title, tags,
 * caption, and the prices from houseModel; editable (the sale flag) picks the price unit.
 */
public abstract class ItemGoodHouseBinding extends ViewDataBinding {
    /**
     * Public and final, assigned once in the constructor, so adapters reach it without a view
     * lookup.
     */
    @NonNull
    public final android.widget.ImageView imageView;

    @NonNull
    public final android.widget.ImageView vrIcon;

    @NonNull
    public final android.widget.ImageView videoIcon;

    @NonNull
    public final android.widget.TextView titleView;

    @NonNull
    public final com.synevia.app.efwapp.ui.view.widget.ListTagViewGroup tagLayout;

    /**
     * The bindable state is protected, so outside code writes it only through setHouseModel,
     * setCaption and setEditable.
     */
    @Bindable
    protected HouseListModel mHouseModel;

    @Bindable
    protected String mCaption;

    /**
     * In the implementation, true picks format_million_unit for the total price and false picks
     * format_how_much_per_month_unit.
     */
    @Bindable
    protected boolean mEditable;

    protected ItemGoodHouseBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imageView, android.widget.ImageView vrIcon, android.widget.ImageView videoIcon, android.widget.TextView titleView, com.synevia.app.efwapp.ui.view.widget.ListTagViewGroup tagLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.vrIcon = vrIcon;
        this.videoIcon = videoIcon;
        this.titleView = titleView;
        this.tagLayout = tagLayout;
    }

    public abstract void setHouseModel(@Nullable HouseListModel houseModel);

    public abstract void setCaption(@Nullable String caption);

    public abstract void setEditable(boolean editable);
}
