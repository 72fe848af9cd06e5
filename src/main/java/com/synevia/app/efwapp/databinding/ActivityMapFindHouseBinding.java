package com.synevia.app.efwapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The find-houses-on-a-map page: a title bar only; the page binds no views.
 */
public abstract class ActivityMapFindHouseBinding extends ViewDataBinding {
    protected ActivityMapFindHouseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
