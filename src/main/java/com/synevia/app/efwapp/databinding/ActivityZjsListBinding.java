package com.synevia.app.efwapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Referral lead list page; its list is found by id by the page code.
 */
public abstract class ActivityZjsListBinding extends ViewDataBinding {
  protected ActivityZjsListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
