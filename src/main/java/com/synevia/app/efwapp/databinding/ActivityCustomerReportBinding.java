/*
 * Declares the customer report screen's views and its one bindable value, title, for the generated
 * subclass to fill. The subclass passes the found views in this constructor's order and implements
 * setTitle to store the value and refresh the screen. getTitle reads back whatever was last
 * stored.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 客户报备: the chosen projects (header, list), the report rule line (footer, bound to title) and
 * the form rows added to contentLayout.
 */
public abstract class ActivityCustomerReportBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final RecyclerView reportList;
    @NonNull
    public final TextView statusText;
    /**
     * Starts as null. The subclass then hands null to its text view, which shows no text until
     * setTitle gives a value.
     */
    @Bindable
    protected String mTitle;

    protected ActivityCustomerReportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout contentLayout, LinearLayout footerLayout, LinearLayout headerLayout
        , RecyclerView reportList, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        this.reportList = reportList;
        this.statusText = statusText;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }
}
