package com.synevia.app.efwapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base class for the databinding layout. The app reads none of its views through the binding.
 */
public abstract class RcFrConversationlistBinding extends ViewDataBinding {

  protected RcFrConversationlistBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
