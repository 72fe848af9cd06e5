package com.synevia.app.efwapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Village list screen: a toolbar over the paged list, which the activity finds by id. No fields, no variables.
 */
public abstract class ActivityVillageListBinding extends ViewDataBinding {

  protected ActivityVillageListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
