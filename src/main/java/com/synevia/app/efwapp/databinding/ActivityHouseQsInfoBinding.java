/*
 * Holds the re-upload bar and photo list as final views, plus the bindable mModel. A subclass
 * fills the views in its constructor and implements setModel, which is the way to change mModel.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Stored certificate: its fields bound from model, the photo grid and the re-upload bar.
 */
public abstract class ActivityHouseQsInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llReUpload;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPics;

  @Bindable
  protected com.synevia.app.efwapp.model.fd.HouseWarrantModel mModel;

  protected ActivityHouseQsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout llReUpload
      , androidx.recyclerview.widget.RecyclerView rvPics) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llReUpload = llReUpload;
    this.rvPics = rvPics;
  }

  /**
   * The setter accepts null, so whatever binds these fields has to cope with a missing model.
   */
  public abstract void setModel(@Nullable com.synevia.app.efwapp.model.fd.HouseWarrantModel model);
}
