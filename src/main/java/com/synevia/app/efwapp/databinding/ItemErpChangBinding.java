/*
 * Declares the views of an ErpChang row (a ShowLabelValue label, an icon and a nested
 * RecyclerView) plus the bindable changModel and expanded values, whose setters a subclass
 * implements.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synevia.app.efwapp.model.myhouse.ChangModel;
import com.synevia.app.efwapp.ui.view.widget.ShowLabelValue;

public abstract class ItemErpChangBinding extends ViewDataBinding {
    @NonNull
    public final ShowLabelValue labelView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    protected ChangModel changModel;
    /**
     * A primitive boolean, so it reads false until setExpanded is called.
     */
    @Bindable
    protected boolean expanded;
    /**
     * The nested RecyclerView comes from the subclass like the other views; this class only stores
     * it and gives it no adapter or layout manager.
     */
    protected ItemErpChangBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShowLabelValue labelView, ImageView iconView, RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelView = labelView;
        this.iconView = iconView;
        this.recyclerView = recyclerView;
    }
    public abstract void setChangModel(@Nullable ChangModel changModel);
    public abstract void setExpanded(boolean expanded);
}
