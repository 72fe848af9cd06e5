package com.synevia.app.efwapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Stored certificate photo cell; QZInfoPicAdapter finds its view by id.
 */
public abstract class ItemQzInfoPicBinding extends ViewDataBinding {
  protected ItemQzInfoPicBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
