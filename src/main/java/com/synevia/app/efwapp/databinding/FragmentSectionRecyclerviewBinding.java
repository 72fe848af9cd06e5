/*
 * Holds a RecyclerView and a FrameLayout as public final fields that
 * FragmentSectionRecyclerviewBindingImpl passes in once from slots 1 and 2. No variables or
 * listeners are declared, so callers configure both views themselves.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A sectioned picture grid: the recycler view and the container the loading states cover.
 */
public abstract class FragmentSectionRecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout sectionContainer;

  protected FragmentSectionRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RecyclerView recyclerView, FrameLayout sectionContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.sectionContainer = sectionContainer;
  }
}
