package com.synevia.app.efwapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Certificate photo cell; QZPicAdapter finds its views by id.
 */
public abstract class ItemQzPicBinding extends ViewDataBinding {
  protected ItemQzPicBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
