/*
 * Gives callers the promotion layout's chart, table, list, scroll container and top container as
 * final non-null fields, filled once by FragmentSpreadBindingImpl from its view mapping. The class
 * holds no bindable variables, so all content is set on these views directly.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bin.david.form.core.SmartTable;
import com.github.mikephil.charting.charts.BarChart;

/**
 * Promotion tab of an owned house: the count chart, the site table and the plan list, all in one
 * scroll view.
 */
public abstract class FragmentSpreadBinding extends ViewDataBinding {
    @NonNull
    public final BarChart barChart;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final SmartTable smartTable;
    @NonNull
    public final LinearLayout topContainer;

    /**
     * The argument order must match the casts in FragmentSpreadBindingImpl, which passes mapping
     * slots 1 to 5 in this order.
     */
    protected FragmentSpreadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BarChart barChart, RecyclerView recyclerView, NestedScrollView scrollView
        , SmartTable smartTable, LinearLayout topContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barChart = barChart;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.smartTable = smartTable;
        this.topContainer = topContainer;
    }
}
