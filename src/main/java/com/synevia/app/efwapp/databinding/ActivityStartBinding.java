package com.synevia.app.efwapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Launcher screen binding. The layout only shows the app's mark behind the privacy dialog, so it
 * exposes no views and has no variables.
 */
public abstract class ActivityStartBinding extends ViewDataBinding {

  protected ActivityStartBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
