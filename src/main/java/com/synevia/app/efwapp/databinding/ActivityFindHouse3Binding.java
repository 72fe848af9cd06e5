package com.synevia.app.efwapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the search-screen views and the bindable isRent flag. The subclass passes the views once
 * in this parameter order.
 */
public abstract class ActivityFindHouse3Binding extends ViewDataBinding {

    @NonNull public final Button btnNext;

    @NonNull public final EditText etRemark;

    @NonNull public final TextView titleView;

    @NonNull public final RecyclerView rvFeature;

    @NonNull public final RecyclerView rvSize;

    @NonNull public final RecyclerView rvFloor;

    @NonNull public final RecyclerView rvOrientation;

    @NonNull public final RecyclerView rvArea;

    @NonNull public final RecyclerView rvYear;

    @NonNull public final View divider;

    @NonNull public final TextView footerView;

    /**
     * The subclass reads this field in its binding pass, so write it only through setIsRent,
     * which also schedules the rebind.
     */
    @Bindable protected boolean isRent;

    protected ActivityFindHouse3Binding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnNext, EditText etRemark, TextView titleView,
            RecyclerView rvFeature, RecyclerView rvSize, RecyclerView rvFloor,
            RecyclerView rvOrientation, RecyclerView rvArea, RecyclerView rvYear, View divider,
            TextView footerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.etRemark = etRemark;
        this.titleView = titleView;
        this.rvFeature = rvFeature;
        this.rvSize = rvSize;
        this.rvFloor = rvFloor;
        this.rvOrientation = rvOrientation;
        this.rvArea = rvArea;
        this.rvYear = rvYear;
        this.divider = divider;
        this.footerView = footerView;
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind.
     */
    public abstract void setIsRent(boolean isRent);

}
