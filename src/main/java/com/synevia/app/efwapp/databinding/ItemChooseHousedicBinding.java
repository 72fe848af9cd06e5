/*
 * Declares the one bindable variable of the estate row binding, an ERPHouseDic, with its abstract
 * setter; a subclass turns the value into view text.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Estate row: name and address bound from houseDic.
 */
public abstract class ItemChooseHousedicBinding extends ViewDataBinding {
  @Bindable
  protected com.synevia.app.efwapp.model.base.ERPHouseDic mHouseDic;

  protected ItemChooseHousedicBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * ItemChooseHousedicBindingImpl stores the value, notifies id 16 and asks for a rebind.
   */
  public abstract void setHouseDic(@Nullable com.synevia.app.efwapp.model.base.ERPHouseDic houseDic);
}
