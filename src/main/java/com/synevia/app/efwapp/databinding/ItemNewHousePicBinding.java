/*
 * Exposes the ImageView found by the picture id, so callers can load images into it. The Impl
 * subclass supplies it from binding slot 1 and binds no data of its own.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One picture cell of a new-house album.
 */
public abstract class ItemNewHousePicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView picture;

  protected ItemNewHousePicBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView picture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picture = picture;
  }
}
