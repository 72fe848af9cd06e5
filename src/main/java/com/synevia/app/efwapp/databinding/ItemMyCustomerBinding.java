/*
 * Declares the abstract binding for a customer item. Only the root layout is exposed as a public
 * view, and the bound customer record is held for a subclass to render.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.synevia.app.efwapp.model.newmanager.MyCustomerModel;

public abstract class ItemMyCustomerBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Null until setCustomer runs.
     */
    @Bindable
    protected MyCustomerModel.Customer customer;
    protected ItemMyCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
    public abstract void setCustomer(@Nullable MyCustomerModel.Customer customer);
}
