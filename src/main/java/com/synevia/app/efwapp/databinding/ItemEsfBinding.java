/*
 * Declares the four image and tag views and the three bindable inputs of a house row shared by the
 * sale and rent lists. An implementation class maps the layout into the views and turns the inputs
 * into text. The views carry ids and are left to whoever holds the binding. house, houseInfo and
 * showFavorite are set through the abstract setters, and each setter schedules a rebind.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.synevia.app.efwapp.model.esf.HouseListModel;
import com.synevia.app.efwapp.ui.view.widget.ListTagViewGroup;

/**
 * One house row of the sale and rent lists. showFavorite is the adapter's sale flag: it picks the
 * price unit (万 for sale, 元/月 for rent).
 */
public abstract class ItemEsfBinding extends ViewDataBinding {

  @NonNull
  public final ImageView houseImage;

  @NonNull
  public final ImageView vrIcon;

  @NonNull
  public final ImageView videoIcon;

  @NonNull
  public final ListTagViewGroup tagView;

  @Bindable
  protected HouseListModel mHouse;

  @Bindable
  protected String mHouseInfo;

  @Bindable
  protected boolean mShowFavorite;

  protected ItemEsfBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView houseImage, ImageView vrIcon, ImageView videoIcon, ListTagViewGroup tagView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.houseImage = houseImage;
    this.vrIcon = vrIcon;
    this.videoIcon = videoIcon;
    this.tagView = tagView;
  }

  public abstract void setHouse(@Nullable HouseListModel house);

  public abstract void setHouseInfo(@Nullable String houseInfo);

  public abstract void setShowFavorite(boolean showFavorite);
}
