/*
 * Exposes three views of one layout as final fields: a commit Button, a content LinearLayout and a
 * title View. The concrete subclass fills them once through the protected constructor.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityEntrustRentBinding extends ViewDataBinding {

    @NonNull
    public final Button commitButton;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final View titleView;

    /**
     * Stores the views the subclass hands in. The first three arguments go unchanged to
     * ViewDataBinding, where _localFieldCount is the number of observed fields.
     */
    protected ActivityEntrustRentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button commitButton, LinearLayout contentLayout, View titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commitButton = commitButton;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
    }
}
