package com.synevia.app.efwapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Holds the favorite icon, contact panel, price text and call text. All four are set at
 * construction and never null, and it has no bindable variables.
 */
public abstract class ActivityHouseDetailBottomBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView favoriteIcon;
    @NonNull
    public final android.widget.LinearLayout contactPanel;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final android.widget.TextView callText;

    protected ActivityHouseDetailBottomBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView favoriteIcon, android.widget.LinearLayout contactPanel, android.widget.TextView priceText, android.widget.TextView callText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.favoriteIcon = favoriteIcon;
        this.contactPanel = contactPanel;
        this.priceText = priceText;
        this.callText = callText;
    }
}
