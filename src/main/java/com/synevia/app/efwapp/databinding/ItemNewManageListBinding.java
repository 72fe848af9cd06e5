/*
 * Declares the item variable and the three views callers reach by field: the house image, the star
 * RecyclerView and the status text. The Impl subclass fills the name, status, area and price texts
 * from the item, but sets no content on the image or the star list.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synevia.app.efwapp.model.newmanager.NewManageItem;

/**
 * One distributable project: picture, name, status badge, stars, district and prices.
 */
public abstract class ItemNewManageListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView houseImage;
    @NonNull
    public final RecyclerView starList;
    @NonNull
    public final TextView statusText;
    /**
     * Written only through setNewManageItem, which marks it dirty for the next binding pass.
     */
    @Bindable
    protected NewManageItem mNewManageItem;

    protected ItemNewManageListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView houseImage, RecyclerView starList, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.houseImage = houseImage;
        this.starList = starList;
        this.statusText = statusText;
    }

    public abstract void setNewManageItem(@Nullable NewManageItem newManageItem);
}
