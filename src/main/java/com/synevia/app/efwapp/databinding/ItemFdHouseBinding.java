/*
 * Declares a landlord house row with three id-carrying views and one bindable house model. An
 * implementation class fills the estate and building/door texts from the model. The description,
 * picture and status views are left to whoever holds the binding. The model must be set through
 * setHouseModel, because that call schedules the rebind.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Landlord house row: picture, estate and building/door bound from houseModel, description and status set by the adapter.
 */
public abstract class ItemFdHouseBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView descText;

  @NonNull
  public final android.widget.ImageView houseImage;

  @NonNull
  public final android.widget.TextView statusText;

  @Bindable
  protected com.synevia.app.efwapp.model.myhouse.ERPHouseListModel mHouseModel;

  protected ItemFdHouseBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView descText
      , android.widget.ImageView houseImage
      , android.widget.TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descText = descText;
    this.houseImage = houseImage;
    this.statusText = statusText;
  }

  public abstract void setHouseModel(@Nullable com.synevia.app.efwapp.model.myhouse.ERPHouseListModel houseModel);
}
