/*
 * Holds the views of a house detail screen as public final fields, plus one bindable DetailModel.
 * A concrete subclass locates each view in the layout and passes them all to the constructor,
 * which only stores them. The subclass also implements setDetailModel, the one way data enters the
 * binding. Click and tab handling on these fields is left to the code that owns the binding.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.synevia.app.efwapp.model.myhouse.DetailModel;
import com.synevia.app.efwapp.ui.view.widget.ListTagViewGroup;
import com.youth.banner.Banner;

/**
 * Detail tab of an owned house: the banner with its VR/video/picture tabs and tips, the house
 * texts, and the bottom bar with the owner's avatar, chat and phone. The parameter order is the
 * order the Impl passes its slots.
 */
public abstract class FragmentDetailBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final Banner banner;
    @NonNull
    public final CollapsingToolbarLayout bannerLayout;
    @NonNull
    public final CoordinatorLayout loadingLayout;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView imgShare;
    @NonNull
    public final ImageView houseImage;
    @NonNull
    public final ImageView videoTip;
    @NonNull
    public final ImageView phone;
    @NonNull
    public final ImageView vrTip;
    @NonNull
    public final LinearLayout chatLt;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final ListTagViewGroup tagView;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tvChannel;
    @NonNull
    public final TextView tv3;
    @NonNull
    public final TextView vrTab;
    @NonNull
    public final TextView videoTab;
    @NonNull
    public final TextView picTab;

    @Bindable
    protected DetailModel mDetailModel;

    /**
     * Stores the views only: it sets no text, listener or visibility, so each view keeps its
     * layout defaults until a model is bound.
     */
    protected FragmentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appbar, Banner banner, CollapsingToolbarLayout bannerLayout
        , CoordinatorLayout loadingLayout, ImageView imgBack, ImageView imgShare
        , ImageView houseImage, ImageView videoTip, ImageView phone, ImageView vrTip
        , LinearLayout chatLt, TextView tv1, ListTagViewGroup tagView, TextView tv2
        , TextView tvChannel, TextView tv3, TextView vrTab, TextView videoTab, TextView picTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.banner = banner;
        this.bannerLayout = bannerLayout;
        this.loadingLayout = loadingLayout;
        this.imgBack = imgBack;
        this.imgShare = imgShare;
        this.houseImage = houseImage;
        this.videoTip = videoTip;
        this.phone = phone;
        this.vrTip = vrTip;
        this.chatLt = chatLt;
        this.tv1 = tv1;
        this.tagView = tagView;
        this.tv2 = tv2;
        this.tvChannel = tvChannel;
        this.tv3 = tv3;
        this.vrTab = vrTab;
        this.videoTab = videoTab;
        this.picTab = picTab;
    }

    /**
     * The annotation allows null; how a null model is shown is up to the implementing subclass.
     */
    public abstract void setDetailModel(@Nullable DetailModel detailModel);
}
