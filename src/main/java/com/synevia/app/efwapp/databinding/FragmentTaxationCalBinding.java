package com.synevia.app.efwapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The tax calculator page. TaxationCalFragment builds its forms in the shared form layout, so this
 * binding holds no views.
 */
public abstract class FragmentTaxationCalBinding extends ViewDataBinding {

  protected FragmentTaxationCalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
