/*
 * Declares the project detail page's twenty-eight views as public final fields, plus one bindable
 * model. A subclass supplies the views through the constructor and must implement setModel.
 * ActivityNewHouseDetailBindingImpl uses setModel to store the model, mark it dirty and schedule
 * the pass that fills the text views.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.synevia.app.efwapp.model.newhouse.NewHouseListModel;
import com.synevia.app.efwapp.ui.view.widget.ListTagViewGroup;
import com.synevia.app.efwapp.ui.view.widget.ShowLabelValue;
import com.youth.banner.Banner;

/**
 * New-house project detail: the collapsing header with banner and icons, the project info bound from model, and the sections filled by the activity.
 */
public abstract class ActivityNewHouseDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Banner banner;

  /**
   * Filled from the view with id back.
   */
  @NonNull
  public final ImageView ivBack;

  /**
   * Filled from the view with id switchbtn, not from an id named after this field.
   */
  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivShare;

  /**
   * The binding pass writes the model's intro here through setShowLabelValue.
   */
  @NonNull
  public final ShowLabelValue labelMoreInfo;

  @NonNull
  public final ListTagViewGroup labelTags;

  @NonNull
  public final LinearLayout layoutAgents;

  @NonNull
  public final LinearLayout layoutDynamic;

  @NonNull
  public final LinearLayout layoutTel;

  @NonNull
  public final CoordinatorLayout loadingLayout;

  @NonNull
  public final RecyclerView rvAgents;

  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final RecyclerView rvDynamic;

  @NonNull
  public final RecyclerView rvNearby;

  @NonNull
  public final RecyclerView rvQuestions;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final RecyclerView rvRoomTypes;

  @NonNull
  public final TextView tvChangeAgents;

  @NonNull
  public final TextView tvCommentTitle;

  @NonNull
  public final TextView tvOpenNotice;

  /**
   * Filled from the view with id pic; likewise tvRentTab comes from id recently and tvSaleTab from
   * id received.
   */
  @NonNull
  public final TextView tvPicTab;

  @NonNull
  public final TextView tvPriceNotice;

  @NonNull
  public final TextView tvRentTab;

  /**
   * The binding pass writes the model's fettle here unchanged.
   */
  @NonNull
  public final TextView tvSaleState;

  @NonNull
  public final TextView tvSaleTab;

  @NonNull
  public final TextView tvSeeMore;

  @NonNull
  public final TextView tvTel;

  /**
   * Read by the binding pass. It stays null until setModel is called, and while it is null every
   * bound view gets text built from null values.
   */
  @Bindable
  protected NewHouseListModel mModel;

  /**
   * The twenty-eight views arrive by position in the order of the fields above, matching slots 6
   * to 33 in ActivityNewHouseDetailBindingImpl.
   */
  protected ActivityNewHouseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
      , AppBarLayout appBar, Banner banner, ImageView ivBack, ImageView ivCollect, ImageView ivShare, ShowLabelValue labelMoreInfo, ListTagViewGroup labelTags, LinearLayout layoutAgents, LinearLayout layoutDynamic, LinearLayout layoutTel, CoordinatorLayout loadingLayout, RecyclerView rvAgents, RecyclerView rvComments, RecyclerView rvDynamic, RecyclerView rvNearby, RecyclerView rvQuestions, RecyclerView rvRecommend, RecyclerView rvRoomTypes, TextView tvChangeAgents, TextView tvCommentTitle, TextView tvOpenNotice, TextView tvPicTab, TextView tvPriceNotice, TextView tvRentTab, TextView tvSaleState, TextView tvSaleTab, TextView tvSeeMore, TextView tvTel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.banner = banner;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.ivShare = ivShare;
    this.labelMoreInfo = labelMoreInfo;
    this.labelTags = labelTags;
    this.layoutAgents = layoutAgents;
    this.layoutDynamic = layoutDynamic;
    this.layoutTel = layoutTel;
    this.loadingLayout = loadingLayout;
    this.rvAgents = rvAgents;
    this.rvComments = rvComments;
    this.rvDynamic = rvDynamic;
    this.rvNearby = rvNearby;
    this.rvQuestions = rvQuestions;
    this.rvRecommend = rvRecommend;
    this.rvRoomTypes = rvRoomTypes;
    this.tvChangeAgents = tvChangeAgents;
    this.tvCommentTitle = tvCommentTitle;
    this.tvOpenNotice = tvOpenNotice;
    this.tvPicTab = tvPicTab;
    this.tvPriceNotice = tvPriceNotice;
    this.tvRentTab = tvRentTab;
    this.tvSaleState = tvSaleState;
    this.tvSaleTab = tvSaleTab;
    this.tvSeeMore = tvSeeMore;
    this.tvTel = tvTel;
  }

  /**
   * Must store the model and schedule a rebind; ActivityNewHouseDetailBindingImpl also sets dirty
   * bit 0 and notifies listeners.
   */
  public abstract void setModel(@Nullable NewHouseListModel model);
}
