/*
 * Declares the abstract binding for a nearby-house item. It has three bound variables (a highlight
 * flag, a distance string and a house model) and four exposed views (photo, name, price and area).
 * A subclass implements the three setters and decides how the variables reach the views.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.synevia.app.efwapp.model.esf.HouseListModel;

public abstract class ItemNearbyHouseBinding extends ViewDataBinding {
    /**
     * A primitive boolean, so it reads false until setHighlighted is called.
     */
    @Bindable
    protected boolean highlighted;
    @Bindable
    protected String distance;
    @Bindable
    protected HouseListModel houseListModel;
    @NonNull
    public final ImageView photoView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView areaView;
    protected ItemNearbyHouseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView photoView, TextView nameView, TextView priceView, TextView areaView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photoView = photoView;
        this.nameView = nameView;
        this.priceView = priceView;
        this.areaView = areaView;
    }
    public abstract void setHighlighted(boolean highlighted);
    public abstract void setDistance(@Nullable String distance);
    public abstract void setHouseListModel(@Nullable HouseListModel houseListModel);
}
