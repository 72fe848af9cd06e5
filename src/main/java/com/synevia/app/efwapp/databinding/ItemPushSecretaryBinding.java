package com.synevia.app.efwapp.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.synevia.app.efwapp.model.msg.PushSecretaryModel;

/**
 * Row for the secretary notice: its picture (loaded by the adapter) and two texts bound from the model.
 */
public abstract class ItemPushSecretaryBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @Bindable
    protected PushSecretaryModel secretary;

    protected ItemPushSecretaryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setSecretary(@Nullable PushSecretaryModel secretary);
}
