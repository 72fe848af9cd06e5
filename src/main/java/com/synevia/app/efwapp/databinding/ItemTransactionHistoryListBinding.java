/*
 * Declares the binding type for one transaction row. It holds six views in public final fields,
 * each assigned once in the constructor from views the subclass locates, plus a @Bindable
 * mTransaction that setTransaction implementations store.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.synevia.app.efwapp.model.village.TransactionHistoryModel;

/**
 * One village deal row. priceView shows the deal price (masked for guests by the adapter),
 * guestView the hint shown to guests, avgPriceView the unit price shown to members.
 */
public abstract class ItemTransactionHistoryListBinding extends ViewDataBinding {

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView villageNameView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView guestView;

  @NonNull
  public final TextView avgPriceView;

  @Bindable
  protected TransactionHistoryModel mTransaction;

  /**
   * The subclass must pass the views in exactly this order; each argument goes straight into the
   * matching final field, with no check that it is non-null.
   */
  protected ItemTransactionHistoryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView coverImage, LinearLayout rootLayout, TextView villageNameView,
      TextView priceView, TextView guestView, TextView avgPriceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.rootLayout = rootLayout;
    this.villageNameView = villageNameView;
    this.priceView = priceView;
    this.guestView = guestView;
    this.avgPriceView = avgPriceView;
  }

  public abstract void setTransaction(@Nullable TransactionHistoryModel transaction);
}
