package com.synevia.app.efwapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * One home guide card. HomeGuideListAdapter inflates it plainly and finds tv_title itself.
 */
public abstract class ItemHomeGuideBinding extends ViewDataBinding {

  protected ItemHomeGuideBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
