package com.synevia.app.efwapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One step of the service timeline: the connector above the icon (badge), the status icon, the
 * connector below it (section), the step name, the completion line and the divider.
 */
public abstract class ItemErpServiceBinding extends ViewDataBinding {
    @NonNull
    public final View badgeView;
    @NonNull
    public final View dividerView;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final View sectionView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;

    protected ItemErpServiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View badgeView, View dividerView, ImageView iconImage, View sectionView
        , TextView titleText, TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeView = badgeView;
        this.dividerView = dividerView;
        this.iconImage = iconImage;
        this.sectionView = sectionView;
        this.titleText = titleText;
        this.valueText = valueText;
    }
}
