package com.synevia.app.efwapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.synevia.app.efwapp.model.esf.HouseListModel;

/**
 * One house card of a detail page's same-village carousel: the picture, the price, the caption
 * and the average price, bound from houseModel; selected switches between sale and rent wording.
 */
public abstract class ItemEsfHouseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView areaText;

    @Bindable
    protected HouseListModel mHouseModel;

    @Bindable
    protected boolean mSelected;

    @Bindable
    protected String mCaption;

    protected ItemEsfHouseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView, TextView nameText, TextView priceText, TextView areaText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.nameText = nameText;
        this.priceText = priceText;
        this.areaText = areaText;
    }

    public abstract void setHouseModel(@Nullable HouseListModel houseModel);

    public abstract void setSelected(boolean selected);

    public abstract void setCaption(@Nullable String caption);
}
