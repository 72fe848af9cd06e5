/*
 * Declares the binding type for a row that shows a NewManageItem, with its one id-located view
 * exposed as imageView so callers can reach it directly. The subclass implements setItem to store
 * the item in mItem and rebind.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.synevia.app.efwapp.model.newmanager.NewManageItem;

/**
 * One project chosen for a report: its name and the delete image.
 */
public abstract class ItemSelectNewHouseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @Bindable
    protected NewManageItem mItem;

    protected ItemSelectNewHouseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setItem(@Nullable NewManageItem item);
}
