/*
 * Declares the tag string and its abstract setter. The Impl subclass stores the value here, marks
 * it dirty and copies it into the root text view when bindings execute.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One tag of a ListTagViewGroup: the root TextView shows tagText.
 */
public abstract class ItemNewHouseListTagBinding extends ViewDataBinding {

  @Bindable
  protected String mTagText;

  protected ItemNewHouseListTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTagText(@Nullable String tagText);
}
