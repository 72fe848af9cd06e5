/*
 * Holds typed references to the five views of the quota layout: a button, a ShowLabelTextView, two
 * linear panels and the root ScrollView, so callers reach them without lookups.
 * FragmentGjjQuotaBindingImpl supplies them.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.synevia.app.efwapp.ui.view.widget.ShowLabelTextView;

public abstract class FragmentGjjQuotaBinding extends ViewDataBinding {
  @NonNull
  public final Button quotaButton;

  @NonNull
  public final ShowLabelTextView quotaLabel;

  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final LinearLayout rightPanel;

  @NonNull
  public final ScrollView scrollRoot;

  /**
   * Views arrive already resolved and are stored in final fields, so they stay fixed for the life
   * of the binding.
   */
  protected FragmentGjjQuotaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button quotaButton, ShowLabelTextView quotaLabel, LinearLayout leftPanel,
      LinearLayout rightPanel, ScrollView scrollRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.quotaButton = quotaButton;
    this.quotaLabel = quotaLabel;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.scrollRoot = scrollRoot;
  }
}
