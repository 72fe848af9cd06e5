/*
 * Declares the photo page binding with two view references, the ScrollView stateLayout and the
 * LinearLayout picContainer. It has no layout variables, so anything placed in picContainer comes
 * from outside code, not from binding.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The photo page: a scrolling column (stateLayout) whose container takes one row per picture.
 */
public abstract class FragmentPicBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout picContainer;
    @NonNull
    public final ScrollView stateLayout;

    protected FragmentPicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout picContainer, ScrollView stateLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.picContainer = picContainer;
        this.stateLayout = stateLayout;
    }
}
