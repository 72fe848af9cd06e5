package com.synevia.app.efwapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * New-house album page: no views or variables are used from code.
 */
public abstract class ActivityNewHousePicsBinding extends ViewDataBinding {
  protected ActivityNewHousePicsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
