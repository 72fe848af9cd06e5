package com.synevia.app.efwapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Building and door picker: the two tabs and the search box over the list container.
 */
public abstract class ActivityChooseRoomBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText searchEditText;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  protected ActivityChooseRoomBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.EditText searchEditText
      , com.google.android.material.tabs.TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEditText = searchEditText;
    this.tabLayout = tabLayout;
  }
}
