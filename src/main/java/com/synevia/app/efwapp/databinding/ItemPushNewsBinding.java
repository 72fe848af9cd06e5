package com.synevia.app.efwapp.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.synevia.app.efwapp.model.msg.PushNewsModel;

/**
 * Row for the pushed article: its picture (loaded by the adapter) and two texts bound from the model.
 */
public abstract class ItemPushNewsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @Bindable
    protected PushNewsModel news;

    protected ItemPushNewsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setNews(@Nullable PushNewsModel news);
}
