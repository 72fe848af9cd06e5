/*
 * Exposes the picture view of one strip item. The implementation's constructor passes it in, and
 * it is kept as a public final field so callers reach it directly.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One picture of a horizontal picture strip.
 */
public abstract class ItemImgBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    protected ItemImgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
}
