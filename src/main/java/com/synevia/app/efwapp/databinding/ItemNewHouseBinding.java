/*
 * Declares the new-house row's three views that code touches directly, plus the two bindable
 * values. An implementation passes the views to the constructor, and house and subtitle are set
 * only through the abstract setters.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.synevia.app.efwapp.model.newhouse.NewHouseListModel;
import com.synevia.app.efwapp.ui.view.widget.ListTagViewGroup;

/**
 * One new-house project row: picture, sale status (fettle), tags, and the texts bound from house
 * and the adapter's subtitle.
 */
public abstract class ItemNewHouseBinding extends ViewDataBinding {

  @NonNull
  public final ImageView picture;

  /**
   * The implementation also writes this view, setting it to the house's sale status on each house
   * rebind.
   */
  @NonNull
  public final TextView fettle;

  @NonNull
  public final ListTagViewGroup tagGroup;

  /**
   * Nullable: with no house, the implementation still fills the price line, using the zero string
   * as fallback.
   */
  @Bindable
  protected NewHouseListModel mHouse;

  @Bindable
  protected String mSubtitle;

  protected ItemNewHouseBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView picture, TextView fettle, ListTagViewGroup tagGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picture = picture;
    this.fettle = fettle;
    this.tagGroup = tagGroup;
  }

  public abstract void setHouse(@Nullable NewHouseListModel house);

  public abstract void setSubtitle(@Nullable String subtitle);
}
