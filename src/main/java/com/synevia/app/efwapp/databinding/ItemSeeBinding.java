package com.synevia.app.efwapp.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.synevia.app.efwapp.model.myhouse.SeeModel;

/**
 * Row of the viewings list: who showed the house, to whom, and when. All views are filled from
 * the see variable.
 */
public abstract class ItemSeeBinding extends ViewDataBinding {
    @Bindable
    protected SeeModel mSee;

    protected ItemSeeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setSee(@Nullable SeeModel see);
}
