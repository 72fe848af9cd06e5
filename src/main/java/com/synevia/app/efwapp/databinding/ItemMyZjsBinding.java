/*
 * Declares the abstract binding for one item of a Zjs list. Five views of the layout are exposed
 * as public final fields, and the bound Zjs record is kept for a subclass to render through
 * setZjsModel.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.synevia.app.efwapp.model.me.MyZjsModel;
import com.synevia.app.efwapp.ui.view.widget.ShowLabelValue;

public abstract class ItemMyZjsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ShowLabelValue detailView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ShowLabelValue guestNameText;
    @NonNull
    public final TextView statusView;
    @Bindable
    protected MyZjsModel.Zjs zjsModel;
    /**
     * Parameters come as root, detail, title, status, then guest name, which differs from the
     * field order. Assignments go by name, so callers must follow this parameter order.
     */
    protected ItemMyZjsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout, ShowLabelValue detailView, TextView titleText
        , TextView statusView, ShowLabelValue guestNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.detailView = detailView;
        this.titleText = titleText;
        this.guestNameText = guestNameText;
        this.statusView = statusView;
    }
    public abstract void setZjsModel(@Nullable MyZjsModel.Zjs zjsModel);
}
