/*
 * Declares the views of an entrust row, with a SwipeMenuLayout at its root, and two bindable
 * values, entrustList and expanded. The subclass implements both setters, each of which sets its
 * own dirty bit. This lets executeBindings redraw the model-based views and the state text
 * separately.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.synevia.app.efwapp.model.entrust.EntrustListModel;
import com.synevia.app.efwapp.ui.view.widget.SwipeMenuLayout;

public abstract class ItemEntrustBinding extends ViewDataBinding {
    @NonNull
    public final Button actionButton;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView villageNameView;
    @NonNull
    public final SwipeMenuLayout swipeMenu;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView stateView;
    @Bindable
    protected EntrustListModel entrustList;
    /**
     * A primitive boolean, so it reads false until setExpanded is called.
     */
    @Bindable
    protected boolean expanded;
    /**
     * Seven views arrive by position, and three share the TextView type, so their order must match
     * the subclass's casts.
     */
    protected ItemEntrustBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button actionButton, ImageView iconView, LinearLayout contentLayout
        , TextView villageNameView, SwipeMenuLayout swipeMenu, TextView priceView
        , TextView stateView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.villageNameView = villageNameView;
        this.swipeMenu = swipeMenu;
        this.priceView = priceView;
        this.stateView = stateView;
    }
    public abstract void setEntrustList(@Nullable EntrustListModel entrustList);
    public abstract void setExpanded(boolean expanded);
}
