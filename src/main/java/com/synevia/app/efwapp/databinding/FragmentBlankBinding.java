/*
 * Holds the root RelativeLayout of a page that binds no variables; a subclass hands the view to
 * the constructor, which only stores it in rootLayout.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * An empty page: only the root layout, no variables.
 */
public abstract class FragmentBlankBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout rootLayout;

  protected FragmentBlankBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
