/*
 * A subclass constructor fills the final view fields once. The bindable mOwnerInfo, a
 * HouseWarrantModel, is changed through setOwnerInfo, which the subclass implements.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Stored ID card: owner fields bound from ownerInfo, both pictures, validity and the re-upload bar.
 */
public abstract class ActivityHouseSfzInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView backImage;

  @NonNull
  public final android.widget.ImageView frontImage;

  @NonNull
  public final android.widget.LinearLayout reUploadLayout;

  @NonNull
  public final android.widget.TextView validityText;

  @Bindable
  protected com.synevia.app.efwapp.model.fd.HouseWarrantModel mOwnerInfo;

  /**
   * backImage and frontImage are both ImageViews, so their argument order alone decides which
   * picture each field refers to.
   */
  protected ActivityHouseSfzInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView backImage
      , android.widget.ImageView frontImage
      , android.widget.LinearLayout reUploadLayout
      , android.widget.TextView validityText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.frontImage = frontImage;
    this.reUploadLayout = reUploadLayout;
    this.validityText = validityText;
  }

  /**
   * The setter is nullable, so callers may clear the owner info.
   */
  public abstract void setOwnerInfo(@Nullable com.synevia.app.efwapp.model.fd.HouseWarrantModel ownerInfo);
}
