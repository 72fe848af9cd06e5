/*
 * Holds seven views of a project detail page and one bindable ManageDetailModel; a subclass
 * locates the views, passes them to the constructor and implements setDetailModel.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.synevia.app.efwapp.model.newmanager.ManageDetailModel;

/**
 * The project detail page: the scrolling content (stateLayout, wrapped by the loading helper) and
 * the six free-text blocks the model fills.
 */
public abstract class FragmentNewManageDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView mZbptView;
    @NonNull
    public final ScrollView stateLayout;
    @NonNull
    public final TextView mContentsView;
    @NonNull
    public final TextView mSaleInfoView;
    @NonNull
    public final TextView mTitleView;
    @NonNull
    public final TextView mPriceContentsView;
    @NonNull
    public final TextView mCommissionView;
    @Bindable
    protected ManageDetailModel mDetailModel;

    /**
     * Views arrive in declared field order; most arguments are TextViews, so a swapped argument
     * still compiles and shows text in the wrong place.
     */
    protected FragmentNewManageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView mZbptView, ScrollView stateLayout, TextView mContentsView, TextView mSaleInfoView
        , TextView mTitleView, TextView mPriceContentsView, TextView mCommissionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mZbptView = mZbptView;
        this.stateLayout = stateLayout;
        this.mContentsView = mContentsView;
        this.mSaleInfoView = mSaleInfoView;
        this.mTitleView = mTitleView;
        this.mPriceContentsView = mPriceContentsView;
        this.mCommissionView = mCommissionView;
    }

    public abstract void setDetailModel(@Nullable ManageDetailModel detailModel);

    // no observable fields: nothing to react to
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the binding that a field change needs no rebind.
        return false;
    }
}
