/*
 * Declares the title and visible variables and exposes the title text view. The Impl subclass
 * writes the title into that view and shows or hides the arrow ImageView according to visible,
 * each only when its own bit is dirty.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One breadcrumb entry of the organization tree: the title and, when visible, the arrow after it.
 */
public abstract class ItemOrganizationTitleBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @Bindable
    protected String mTitle;
    @Bindable
    protected boolean mVisible;

    protected ItemOrganizationTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setVisible(boolean visible);
}
