/*
 * Exposes a time slot row's checkable container and its two text views as final non-null fields
 * with no bindable variables. Callers set the texts and checked state directly, and
 * ItemAppointBindingImpl supplies the views from its view mapping.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One viewing time slot: the checkable box with the slot name (secondText) and its hours
 * (firstText).
 */
public abstract class ItemAppointBinding extends ViewDataBinding {
    @NonNull
    public final com.synevia.app.efwapp.ui.view.widget.CheckableLinearLayout checkableLayout;

    @NonNull
    public final android.widget.TextView firstText;

    @NonNull
    public final android.widget.TextView secondText;

    /**
     * The arguments follow mapping slots 1, 2 and 3 in ItemAppointBindingImpl.
     */
    protected ItemAppointBinding(Object _bindingComponent, View _root, int _localFieldCount, com.synevia.app.efwapp.ui.view.widget.CheckableLinearLayout checkableLayout, android.widget.TextView firstText, android.widget.TextView secondText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkableLayout = checkableLayout;
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
