/*
 * Holds fixed references to the paperwork screen's views and a bindable warrantModel. A subclass
 * passes every view once through the constructor and implements setWarrantModel, which pushes the
 * model into the layout.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.synevia.app.efwapp.model.fd.HouseWarrantModel;

/**
 * Entrustment paperwork overview: the house summary bound from warrantModel and, for the ID card,
 * the property certificate and the contract, a status label and an action.
 */
public abstract class ActivityFdWtsBinding extends ViewDataBinding {
    /**
     * Each status label has an action view with the same prefix (Cz, Sfz, Wt). All of them are
     * final, so they point at the same views for the binding's whole life.
     */
    @NonNull public final TextView tvCzAction;
    @NonNull public final TextView tvSfzAction;
    @NonNull public final TextView tvWtAction;
    @NonNull public final ScrollView scrollView;
    @NonNull public final View titleView;
    @NonNull public final TextView tvCzStatus;
    @NonNull public final TextView tvSfzStatus;
    @NonNull public final TextView tipText;
    @NonNull public final TextView tvWtStatus;

    /**
     * Change this through setWarrantModel, because assigning the field alone refreshes no view.
     */
    @Bindable
    protected HouseWarrantModel warrantModel;

    /**
     * The views arrive by position, and seven of them are TextViews. Swapping two of those
     * arguments still compiles but wires a label to the wrong name.
     */
    protected ActivityFdWtsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvCzAction, TextView tvSfzAction, TextView tvWtAction, ScrollView scrollView,
            View titleView, TextView tvCzStatus, TextView tvSfzStatus, TextView tipText, TextView tvWtStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCzAction = tvCzAction;
        this.tvSfzAction = tvSfzAction;
        this.tvWtAction = tvWtAction;
        this.scrollView = scrollView;
        this.titleView = titleView;
        this.tvCzStatus = tvCzStatus;
        this.tvSfzStatus = tvSfzStatus;
        this.tipText = tipText;
        this.tvWtStatus = tvWtStatus;
    }

    public abstract void setWarrantModel(@Nullable HouseWarrantModel warrantModel);
}
