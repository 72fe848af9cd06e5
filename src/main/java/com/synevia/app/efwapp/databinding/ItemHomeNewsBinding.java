package com.synevia.app.efwapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding of a layout whose views the app reads by none of their ids. */
public abstract class ItemHomeNewsBinding extends ViewDataBinding {
  protected ItemHomeNewsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
