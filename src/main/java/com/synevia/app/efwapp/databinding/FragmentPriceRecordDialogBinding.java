/*
 * Declares the record dialog's TextView and RecyclerView as fields set once by the constructor,
 * plus the bindable ClickHandler slot. FragmentPriceRecordDialogBindingImpl maps the views and
 * implements setListener, and its callbacks read mListener on every tap.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The offer records dialog: a title and the list of offers made on the house; close and back
 * go to listener.
 */
public abstract class FragmentPriceRecordDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @Bindable
    protected com.synevia.app.efwapp.ui.view.dialog.PriceRecordDialogFragment.ClickHandler mListener;

    protected FragmentPriceRecordDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView titleView, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.recyclerView = recyclerView;
    }

    /**
     * The implementation stores the listener, marks bit 0x1 dirty and schedules a rebind; with
     * null, taps call nothing.
     */
    public abstract void setListener(@Nullable com.synevia.app.efwapp.ui.view.dialog.PriceRecordDialogFragment.ClickHandler listener);
}
