/*
 * Exposes the detail page's three bottom-bar text views as public final fields. The constructor
 * passes the shared binding arguments to ViewDataBinding and stores each view.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Bottom bar of a project's detail: report a customer, my customers, contact the on-site staff.
 */
public abstract class ActivityManageDetailBottomBinding extends ViewDataBinding {
    @NonNull
    public final TextView reportView;
    @NonNull
    public final TextView customersView;
    @NonNull
    public final TextView contactView;

    /**
     * The three views are taken by position in the order report, customers, contact.
     */
    protected ActivityManageDetailBottomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView reportView, TextView customersView, TextView contactView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reportView = reportView;
        this.customersView = customersView;
        this.contactView = contactView;
    }
}
