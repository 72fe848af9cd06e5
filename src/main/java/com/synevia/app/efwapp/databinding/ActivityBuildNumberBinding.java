/*
 * Gives the building and door entry screen typed access to its form container and confirm button,
 * which the generated subclass looks up and passes in.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Manual building and door entry: the form rows and the confirm button.
 */
public abstract class ActivityBuildNumberBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llContent;

  @NonNull
  public final android.widget.Button btnCommit;

  /**
   * _localFieldCount is zero from the subclass because no fields are observed.
   */
  protected ActivityBuildNumberBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout llContent
      , android.widget.Button btnCommit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.btnCommit = btnCommit;
  }
}
