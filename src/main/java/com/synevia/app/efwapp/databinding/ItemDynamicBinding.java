/*
 * Declares the views of a dynamic entry row and its bindable dynamicModel, leaving setDynamicModel
 * to the subclass that stores the model and schedules the redraw.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.synevia.app.efwapp.model.newhouse.DynamicModel;

public abstract class ItemDynamicBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView extraView;
    @NonNull
    public final TextView titleView;
    @Bindable
    protected DynamicModel dynamicModel;
    /**
     * The subclass passes rootLayout, extraView and titleView in this order; two of them are
     * TextViews, so swapping those arguments would still compile but bind the wrong view.
     */
    protected ItemDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rootLayout, TextView extraView, TextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.extraView = extraView;
        this.titleView = titleView;
    }
    public abstract void setDynamicModel(@Nullable DynamicModel dynamicModel);
}
