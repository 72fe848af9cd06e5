package com.synevia.app.efwapp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Bottom bar of the village detail (included there): its root layout, which the owner popup
 * anchors to. No variables.
 */
public abstract class ActivityVillageDetailBottomBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  protected ActivityVillageDetailBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
  }
}
