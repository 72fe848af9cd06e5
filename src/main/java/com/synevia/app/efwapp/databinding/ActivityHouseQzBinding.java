/*
 * Keeps final references to the two ID card ImageViews, set once by a subclass constructor. No
 * bindable variables are declared.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * ID card upload: the back (view_del) and front (view_update) pictures.
 */
public abstract class ActivityHouseQzBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView backImage;

  @NonNull
  public final android.widget.ImageView frontImage;

  /**
   * Both arguments are ImageViews, so swapping them compiles but puts each picture behind the
   * other's name.
   */
  protected ActivityHouseQzBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView backImage
      , android.widget.ImageView frontImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.frontImage = frontImage;
  }
}
