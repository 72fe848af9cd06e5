/*
 * Holds final references to one layout's submit button, container layout and divider view, so
 * callers reach them without view lookups. The subclass resolves these views and hands them in
 * once through the constructor.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFdAddHouseBinding extends ViewDataBinding {

    @NonNull public final Button submitButton;

    @NonNull public final LinearLayout container;

    @NonNull public final View divider;

    /**
     * The local field count goes straight to ViewDataBinding. The three views must arrive in this
     * order, matching the subclass's slot casts.
     */
    protected ActivityFdAddHouseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button submitButton, LinearLayout container, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.container = container;
        this.divider = divider;
    }

}
