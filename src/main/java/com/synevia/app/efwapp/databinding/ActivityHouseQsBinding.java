/*
 * Keeps three final view references for the certificate photo layout: two RecyclerViews and one
 * TextView. A subclass constructor supplies them once, and no bindable variables are declared.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Certificate photo upload: the photo grid (one per screen using it) and the hint above it.
 */
public abstract class ActivityHouseQsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPics;

  @NonNull
  public final android.widget.TextView tipText;

  /**
   * recyclerView and rvPics share a type, so swapping them in the call compiles and crosses the
   * two lists.
   */
  protected ActivityHouseQsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.recyclerview.widget.RecyclerView recyclerView
      , androidx.recyclerview.widget.RecyclerView rvPics
      , android.widget.TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.rvPics = rvPics;
    this.tipText = tipText;
  }
}
