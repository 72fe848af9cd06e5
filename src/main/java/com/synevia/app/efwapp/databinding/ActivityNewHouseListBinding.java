/*
 * Declares the new-house list page's nineteen views as public final fields, with no bindable
 * variable. They include a back button, the search text, the filter bar, a mask view and the arrow
 * images, titles and container layouts of the filters. The constructor passes the binding
 * arguments to ViewDataBinding and stores each view; ActivityNewHouseListBindingImpl supplies them
 * from slots 1 to 19.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * New-house list: search bar, the five filter tabs (each a container with a title and an arrow), the mask shown under open filters.
 */
public abstract class ActivityNewHouseListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView areaArrow;

  @NonNull
  public final LinearLayout areaText;

  @NonNull
  public final TextView areaTitle;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout childText;

  @NonNull
  public final ImageView featureArrow;

  @NonNull
  public final TextView featureTitle;

  @NonNull
  public final LinearLayout filterBar;

  /**
   * Typed only as View, so any kind of view in the layout fits this slot.
   */
  @NonNull
  public final View maskView;

  @NonNull
  public final ImageView priceArrow;

  @NonNull
  public final LinearLayout priceText;

  @NonNull
  public final TextView priceTitle;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final ImageView sortArrow;

  @NonNull
  public final TextView sortTitle;

  @NonNull
  public final ImageView typeArrow;

  @NonNull
  public final LinearLayout typeText;

  @NonNull
  public final TextView typeTitle;

  @NonNull
  public final LinearLayout unitText;

  /**
   * Views arrive by position in the order of the fields above. The five LinearLayout and five
   * TextView parameters share types, so an argument put in the wrong place still compiles but
   * binds the wrong view.
   */
  protected ActivityNewHouseListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView areaArrow, LinearLayout areaText, TextView areaTitle, ImageView back, LinearLayout childText, ImageView featureArrow, TextView featureTitle, LinearLayout filterBar, View maskView, ImageView priceArrow, LinearLayout priceText, TextView priceTitle, TextView searchText, ImageView sortArrow, TextView sortTitle, ImageView typeArrow, LinearLayout typeText, TextView typeTitle, LinearLayout unitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaArrow = areaArrow;
    this.areaText = areaText;
    this.areaTitle = areaTitle;
    this.back = back;
    this.childText = childText;
    this.featureArrow = featureArrow;
    this.featureTitle = featureTitle;
    this.filterBar = filterBar;
    this.maskView = maskView;
    this.priceArrow = priceArrow;
    this.priceText = priceText;
    this.priceTitle = priceTitle;
    this.searchText = searchText;
    this.sortArrow = sortArrow;
    this.sortTitle = sortTitle;
    this.typeArrow = typeArrow;
    this.typeText = typeText;
    this.typeTitle = typeTitle;
    this.unitText = unitText;
  }
}
