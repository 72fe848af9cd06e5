/*
 * Declares the abstract binding for a benefit list item. It exposes three views of the layout as
 * public final fields, set once by the constructor, and holds the benefit model that a subclass
 * turns into view content when setBenefitListModel is called.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.synevia.app.efwapp.model.me.BenefitListModel;

public abstract class ItemMyBenefitListBinding extends ViewDataBinding {
    @NonNull
    public final TextView priceView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final LinearLayout containerLayout;
    /**
     * Protected so the subclass can read it while binding; it stays null until the setter runs.
     */
    @Bindable
    protected BenefitListModel benefitListModel;
    protected ItemMyBenefitListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView priceView, ImageView iconView, LinearLayout containerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.priceView = priceView;
        this.iconView = iconView;
        this.containerLayout = containerLayout;
    }
    public abstract void setBenefitListModel(@Nullable BenefitListModel benefitListModel);
}
