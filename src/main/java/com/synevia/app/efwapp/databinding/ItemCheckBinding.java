package com.synevia.app.efwapp.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One option of a CheckAdapter grid. The bindable checked flag picks the check box's frame.
 */
public abstract class ItemCheckBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;

    @Bindable
    protected boolean mChecked;

    protected ItemCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox checkBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
    }

    public abstract void setChecked(boolean checked);
}
