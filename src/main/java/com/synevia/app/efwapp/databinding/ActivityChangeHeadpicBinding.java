/*
 * Abstract binding for the avatar layout. It exposes the picture view and the permission note
 * container as public final fields, which the generated subclass sets once in its constructor. No
 * @Bindable field is declared.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Avatar page: the picture and the note shown while storage permission is missing.
 */
public abstract class ActivityChangeHeadpicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView headPicImage;

  @NonNull
  public final LinearLayout permissionLayout;

  protected ActivityChangeHeadpicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView headPicImage, LinearLayout permissionLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headPicImage = headPicImage;
    this.permissionLayout = permissionLayout;
  }
}
