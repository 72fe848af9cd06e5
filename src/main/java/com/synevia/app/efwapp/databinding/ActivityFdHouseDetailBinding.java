/*
 * Declares the landlord house detail screen's views and two bindable values for the generated
 * subclass to fill. The subclass finds each view and passes it by position, and the constructor
 * stores all twenty-five in final fields. The model and the rent flag change only through the two
 * abstract setters, whose implementations decide how a new value reaches the views.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synevia.app.efwapp.model.fd.FDDetailModel;

/**
 * Landlord's house detail: the header, the house summary bound from detailModel (estate, price and
 * its unit, viewing way, the rent/sale badge chosen by isRent), the action row (change price,
 * edit, entrust, face list, stop, delete) and the nearby listings.
 */
public abstract class ActivityFdHouseDetailBinding extends ViewDataBinding {
    @NonNull public final ImageView backImage;
    /**
     * A ConstraintLayout virtual layout helper that arranges the views it references. The action
     * row's order and wrapping therefore come from the layout, not from code here.
     */
    @NonNull public final Flow actionFlow;
    @NonNull public final ImageView houseImage;
    @NonNull public final ImageView moreImage;
    /**
     * Guidelines are positioning aids that draw nothing and carry no data.
     */
    @NonNull public final Guideline startGuideline;
    @NonNull public final Guideline endGuideline;
    @NonNull public final RecyclerView houseRecycler;
    @NonNull public final ConstraintLayout houseListLayout;
    @NonNull public final ConstraintLayout topPanel;
    @NonNull public final TextView faceListView;
    @NonNull public final TextView deleteView;
    /**
     * editLayout is typed as a TextView, so only TextView calls apply to it through this field.
     */
    @NonNull public final TextView editLayout;
    @NonNull public final TextView stopSaleView;
    @NonNull public final TextView lookhouseNameView;
    @NonNull public final TextView statusView;
    @NonNull public final TextView lpzdView;
    @NonNull public final TextView totalPriceView;
    @NonNull public final TextView houseInfoView;
    @NonNull public final TextView labelView;
    @NonNull public final TextView listTitleView;
    @NonNull public final TextView stopSaleDivider;
    @NonNull public final TextView changePriceView;
    @NonNull public final TextView titleView;
    @NonNull public final TextView actionView;
    @NonNull public final TextView editWtView;

    /**
     * Unlike the customer report binding, these fields have no m prefix. They start as null and
     * false, and there are no getters, so callers that need the current values keep their own
     * copies.
     */
    @Bindable
    protected FDDetailModel detailModel;
    @Bindable
    protected boolean isRent;

    /**
     * Positional like the other bindings. Many arguments share a type, so swapping two in the
     * subclass still compiles and wires the wrong view to a field.
     */
    protected ActivityFdHouseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backImage, Flow actionFlow, ImageView houseImage, ImageView moreImage,
            Guideline startGuideline, Guideline endGuideline, RecyclerView houseRecycler,
            ConstraintLayout houseListLayout, ConstraintLayout topPanel, TextView faceListView,
            TextView deleteView, TextView editLayout, TextView stopSaleView, TextView lookhouseNameView,
            TextView statusView, TextView lpzdView, TextView totalPriceView, TextView houseInfoView,
            TextView labelView, TextView listTitleView, TextView stopSaleDivider, TextView changePriceView,
            TextView titleView, TextView actionView, TextView editWtView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.actionFlow = actionFlow;
        this.houseImage = houseImage;
        this.moreImage = moreImage;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.houseRecycler = houseRecycler;
        this.houseListLayout = houseListLayout;
        this.topPanel = topPanel;
        this.faceListView = faceListView;
        this.deleteView = deleteView;
        this.editLayout = editLayout;
        this.stopSaleView = stopSaleView;
        this.lookhouseNameView = lookhouseNameView;
        this.statusView = statusView;
        this.lpzdView = lpzdView;
        this.totalPriceView = totalPriceView;
        this.houseInfoView = houseInfoView;
        this.labelView = labelView;
        this.listTitleView = listTitleView;
        this.stopSaleDivider = stopSaleDivider;
        this.changePriceView = changePriceView;
        this.titleView = titleView;
        this.actionView = actionView;
        this.editWtView = editWtView;
    }

    public abstract void setDetailModel(@Nullable FDDetailModel detailModel);

    /**
     * A primitive, so it can never be null; until this is called the field holds false.
     */
    public abstract void setIsRent(boolean isRent);
}
