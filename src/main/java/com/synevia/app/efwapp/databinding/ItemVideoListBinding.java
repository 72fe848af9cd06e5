/*
 * Declares the binding type for a video tile: five views in public final fields, set once by the
 * constructor, and three @Bindable values (house, subtitle and showDetails). Each value is stored
 * by its own abstract setter in the subclass.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.synevia.app.efwapp.model.esf.HouseListModel;

/**
 * One video house tile: cover, title, subtitle and price from house; showDetails shows the subtitle.
 */
public abstract class ItemVideoListBinding extends ViewDataBinding {

  @NonNull
  public final ImageView cover;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  @Bindable
  protected HouseListModel mHouse;

  @Bindable
  protected String mSubtitle;

  /**
   * As a primitive it starts false until setShowDetails is called, so it is never null.
   */
  @Bindable
  protected boolean mShowDetails;

  /**
   * The order of the view arguments must match what the subclass passes; a swap of two TextViews
   * would compile and bind the wrong view.
   */
  protected ItemVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView cover, LinearLayout rootLayout, TextView priceView, TextView subtitleView
      , TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.rootLayout = rootLayout;
    this.priceView = priceView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  public abstract void setHouse(@Nullable HouseListModel house);

  public abstract void setSubtitle(@Nullable String subtitle);

  public abstract void setShowDetails(boolean showDetails);
}
