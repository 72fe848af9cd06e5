package com.synevia.app.efwapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

/**
 * Base binding for this screen. The four views are set once at construction and never null, and
 * mIsRent is its only bindable value.
 */
public abstract class ActivityFindHouse4Binding extends androidx.databinding.ViewDataBinding {
    @Bindable
    protected boolean mIsRent;
    @NonNull
    public final android.widget.Button btnCommit;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView tvPhone;

    protected ActivityFindHouse4Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnCommit, android.view.View divider, android.widget.TextView titleText, android.widget.TextView tvPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCommit = btnCommit;
        this.divider = divider;
        this.titleText = titleText;
        this.tvPhone = tvPhone;
    }

    /**
     * Stores the flag and schedules a rebind that restyles the action text.
     */
    public abstract void setIsRent(boolean isRent);
}
