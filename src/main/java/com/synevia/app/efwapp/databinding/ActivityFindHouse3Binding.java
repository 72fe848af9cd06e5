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

    @NonNull public final Button submitButton;

    @NonNull public final EditText searchInput;

    @NonNull public final TextView titleView;

    @NonNull public final RecyclerView firstList;

    @NonNull public final RecyclerView secondList;

    @NonNull public final RecyclerView thirdList;

    @NonNull public final RecyclerView fourthList;

    @NonNull public final RecyclerView fifthList;

    @NonNull public final RecyclerView sixthList;

    @NonNull public final View divider;

    @NonNull public final TextView footerView;

    /**
     * The subclass reads this field in its binding pass, so write it only through setIsRent,
     * which also schedules the rebind.
     */
    @Bindable protected boolean isRent;

    protected ActivityFindHouse3Binding(Object _bindingComponent, View _root, int _localFieldCount,
            Button submitButton, EditText searchInput, TextView titleView,
            RecyclerView firstList, RecyclerView secondList, RecyclerView thirdList,
            RecyclerView fourthList, RecyclerView fifthList, RecyclerView sixthList, View divider,
            TextView footerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.searchInput = searchInput;
        this.titleView = titleView;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.fourthList = fourthList;
        this.fifthList = fifthList;
        this.sixthList = sixthList;
        this.divider = divider;
        this.footerView = footerView;
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind.
     */
    public abstract void setIsRent(boolean isRent);

}
