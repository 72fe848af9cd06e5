/*
 * Holds the root RelativeLayout and the bindable deptItem for a department row; setDeptItem is
 * left to the subclass, which stores the item and schedules the title update.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.synevia.app.efwapp.model.newmanager.DeptItem;

public abstract class ItemDeptBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Protected so the subclass can read it during executeBindings.
     */
    @Bindable
    protected DeptItem deptItem;
    protected ItemDeptBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rootLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
    public abstract void setDeptItem(@Nullable DeptItem deptItem);
}
