package com.synevia.app.efwapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A project's detail screen; the pager and tabs are looked up by id, the bottom bar is included.
 */
public abstract class ActivityNewManageDetailBinding extends ViewDataBinding {
    @NonNull
    public final ActivityManageDetailBottomBinding bottomBinding;

    protected ActivityNewManageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ActivityManageDetailBottomBinding bottomBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBinding = bottomBinding;
        setContainedBinding(this.bottomBinding);
    }
}
