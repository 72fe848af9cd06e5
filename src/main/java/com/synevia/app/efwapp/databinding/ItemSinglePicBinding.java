/*
 * Declares the two views of a single-picture row, a RelativeLayout container and an ImageView
 * picture. The constructor takes the picture before the container, the reverse of their array
 * slots.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSinglePicBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView picture;

  protected ItemSinglePicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView picture, RelativeLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picture = picture;
    this.container = container;
  }
}
