/*
 * Declares the view handles and bindable inputs for one ERP house row. An implementation subclass
 * maps the inflated layout into these fields and turns the model and detail text into row text.
 * The four public views carry layout ids and the binding never writes them, so code holding the
 * binding fills the picture, badges and tags.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.synevia.app.efwapp.model.myhouse.ERPHouseListModel;
import com.synevia.app.efwapp.ui.view.widget.ListTagViewGroup;

/**
 * Row of the owner's ERP house list: picture with VR/video badges, title, detail line, tags and
 * prices.
 */
public abstract class ItemErpHouseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ListTagViewGroup tagView;
    @NonNull
    public final ImageView videoView;
    @NonNull
    public final ImageView vrView;

    /**
     * Set it through setHouseModel, because only the setter marks the dirty bit that makes the
     * title and prices refresh.
     */
    @Bindable
    protected ERPHouseListModel mHouseModel;
    @Bindable
    protected String mDetailText;

    protected ItemErpHouseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView, ListTagViewGroup tagView, ImageView videoView, ImageView vrView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.tagView = tagView;
        this.videoView = videoView;
        this.vrView = vrView;
    }

    public abstract void setHouseModel(@Nullable ERPHouseListModel houseModel);

    public abstract void setDetailText(@Nullable String detailText);
}
