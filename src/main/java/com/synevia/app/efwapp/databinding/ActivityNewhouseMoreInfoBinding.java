/*
 * Declares the views of the project information screen that code reaches, together with the
 * bindable project model. A concrete subclass supplies the eight views, and the constructor stores
 * them in parameter order. The model is changed only through the abstract setHouseListModel.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bin.david.form.core.SmartTable;
import com.synevia.app.efwapp.model.newhouse.NewHouseListModel;
import com.synevia.app.efwapp.ui.view.widget.ListTagViewGroup;
import com.synevia.app.efwapp.ui.view.widget.ShowLabelValue;

/**
 * Full information of a new-house project: the bound project fields, the sales-stage tags, the
 * presale licence table (priceTable, with its label infoLabelValue) and the price record table
 * (layoutTable inside contentLayout).
 */
public abstract class ActivityNewhouseMoreInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final SmartTable priceTable;

  /**
   * This is the label that goes with priceTable rather than a view bound from the model.
   */
  @NonNull
  public final ShowLabelValue infoLabelValue;

  /**
   * layoutTable sits inside contentLayout, and both are exposed so that code can fill or show the
   * table.
   */
  @NonNull
  public final SmartTable layoutTable;

  @NonNull
  public final ListTagViewGroup tagGroup;

  @NonNull
  public final View divider;

  /**
   * This stays null until setHouseListModel is called.
   */
  @Bindable
  protected NewHouseListModel mHouseListModel;

  /**
   * The parameters are positional, so a subclass must pass the views in exactly this order for the
   * casts and fields to line up.
   */
  protected ActivityNewhouseMoreInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout bottomLayout, NestedScrollView scrollView, LinearLayout contentLayout, SmartTable priceTable
      , ShowLabelValue infoLabelValue, SmartTable layoutTable, ListTagViewGroup tagGroup, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.scrollView = scrollView;
    this.contentLayout = contentLayout;
    this.priceTable = priceTable;
    this.infoLabelValue = infoLabelValue;
    this.layoutTable = layoutTable;
    this.tagGroup = tagGroup;
    this.divider = divider;
  }

  /**
   * Subclasses decide how the model reaches the views. The field above is the place where the
   * value is kept.
   */
  public abstract void setHouseListModel(@Nullable NewHouseListModel houseListModel);
}
