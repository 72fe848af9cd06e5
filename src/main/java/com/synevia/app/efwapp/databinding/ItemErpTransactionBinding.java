package com.synevia.app.efwapp.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.synevia.app.efwapp.model.myhouse.TransactionListModel;

/**
 * Row of the deals list: village, the rooms/area/orientation line, the deal month and the prices.
 * All views are filled from the variables.
 */
public abstract class ItemErpTransactionBinding extends ViewDataBinding {
    @Bindable
    protected TransactionListModel mTransactionModel;
    @Bindable
    protected String mPriceText;
    @Bindable
    protected String mDateText;

    protected ItemErpTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTransactionModel(@Nullable TransactionListModel transactionModel);

    public abstract void setPriceText(@Nullable String priceText);

    public abstract void setDateText(@Nullable String dateText);
}
