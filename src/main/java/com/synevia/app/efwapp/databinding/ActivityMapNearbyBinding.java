package com.synevia.app.efwapp.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The nearby-facilities page: a title bar only; the page binds no views.
 */
public abstract class ActivityMapNearbyBinding extends ViewDataBinding {
    protected ActivityMapNearbyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
