/*
 * Declares the bindable NewManageItem of the project chooser row binding, with its abstract
 * setter; ItemChooseNewHouseBindingImpl turns the item into the name, area and price texts.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.synevia.app.efwapp.model.newmanager.NewManageItem;

/**
 * One project in the chooser: name, district and price.
 */
public abstract class ItemChooseNewHouseBinding extends ViewDataBinding {
    @Bindable
    protected NewManageItem mNewManageItem;

    protected ItemChooseNewHouseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * A null item is accepted.
     */
    public abstract void setNewManageItem(@Nullable NewManageItem newManageItem);
}
