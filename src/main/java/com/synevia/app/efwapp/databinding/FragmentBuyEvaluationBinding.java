/*
 * Holds references to the buy evaluation layout's views: a button, two ShowLabelTextView labels,
 * two LinearLayouts and the ScrollView root. Subclasses locate these views and pass them to the
 * protected constructor, which only stores them in public final fields for callers to use.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.synevia.app.efwapp.ui.view.widget.ShowLabelTextView;

public abstract class FragmentBuyEvaluationBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final ShowLabelTextView firstLabelText;

  @NonNull
  public final ShowLabelTextView secondLabelText;

  @NonNull
  public final LinearLayout linearLayoutOne;

  @NonNull
  public final LinearLayout linearLayoutTwo;

  @NonNull
  public final ScrollView scrollView;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the implementation passes 0 because it
   * observes no fields.
   */
  protected FragmentBuyEvaluationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ShowLabelTextView firstLabelText, ShowLabelTextView secondLabelText,
      LinearLayout linearLayoutOne, LinearLayout linearLayoutTwo, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.firstLabelText = firstLabelText;
    this.secondLabelText = secondLabelText;
    this.linearLayoutOne = linearLayoutOne;
    this.linearLayoutTwo = linearLayoutTwo;
    this.scrollView = scrollView;
  }
}
