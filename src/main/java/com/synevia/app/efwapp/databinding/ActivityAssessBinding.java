/*
 * Holds the eight views of the valuation form as typed public fields. The generated subclass finds
 * them in the layout and passes them to the constructor in alphabetical field order.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Valuation input: the two form containers, the "more" switch, the elevator title and list, and
 * the section with the view and nuisance lists.
 */
public abstract class ActivityAssessBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout ratingLayout;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final RecyclerView thirdList;

  @NonNull
  public final TextView titleText;

  /**
   * The argument order is fixed by this signature, not by slot order: the subclass passes slot 5
   * first and slot 4 last, so both sides must change together when a view is added.
   */
  protected ActivityAssessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView firstList, LinearLayout headerLayout, LinearLayout ratingLayout,
      RecyclerView secondList, TextView subtitleText, LinearLayout tagLayout,
      RecyclerView thirdList, TextView titleText) {
    // _localFieldCount is zero from the subclass because nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstList = firstList;
    this.headerLayout = headerLayout;
    this.ratingLayout = ratingLayout;
    this.secondList = secondList;
    this.subtitleText = subtitleText;
    this.tagLayout = tagLayout;
    this.thirdList = thirdList;
    this.titleText = titleText;
  }
}
