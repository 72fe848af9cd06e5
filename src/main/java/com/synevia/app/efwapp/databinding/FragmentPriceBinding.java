/*
 * Declares the price tab binding: five view references for the layouts, the line chart and the tag
 * group, plus two nullable variables, a HouseDicModel and a title string. The abstract setters let
 * the implementation mark a separate dirty bit for each, so a new title does not rewrite the house
 * texts.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.synevia.app.efwapp.model.myhouse.HouseDicModel;
import com.synevia.app.efwapp.ui.view.widget.ListTagViewGroup;

/**
 * Price tab of an owned house: the village texts and tags, the rent and sale counts (each a
 * clickable row) and the average-price line chart.
 */
public abstract class FragmentPriceBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout firstLayout;
    /**
     * The chart and tag group are not filled by the implementation; outside code must feed them.
     */
    @NonNull
    public final LineChart priceChart;
    @NonNull
    public final LinearLayout secondLayout;
    @NonNull
    public final ListTagViewGroup tagGroup;
    @NonNull
    public final LinearLayout tagsLayout;

    @Bindable
    protected HouseDicModel mHouseDic;
    /**
     * Shown in its own text view, apart from the house fields.
     */
    @Bindable
    protected String mTitle;

    protected FragmentPriceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout firstLayout, LineChart priceChart, LinearLayout secondLayout
        , ListTagViewGroup tagGroup, LinearLayout tagsLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstLayout = firstLayout;
        this.priceChart = priceChart;
        this.secondLayout = secondLayout;
        this.tagGroup = tagGroup;
        this.tagsLayout = tagsLayout;
    }

    public abstract void setHouseDic(@Nullable HouseDicModel houseDic);

    public abstract void setTitle(@Nullable String title);
}
