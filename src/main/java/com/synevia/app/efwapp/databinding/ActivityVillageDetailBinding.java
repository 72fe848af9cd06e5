/*
 * Declares the views and the two bindable values of the village detail layout; the subclass fills
 * them from its binding slots and binds them. The constructor stores each view passed in and
 * registers the included bottom bar's binding as contained in this one. mModel and mSummary are
 * set only through the abstract setters, which the subclass implements so that each marks its own
 * dirty bit and requests a rebind.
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
import com.google.android.material.tabs.TabLayout;
import com.synevia.app.efwapp.model.village.VillageListModel;
import com.synevia.app.efwapp.ui.view.widget.ShowLabelValue;
import com.youth.banner.Banner;

/**
 * Village detail: banner header with VR/photo tabs, the village's info (bound to a VillageListModel
 * and a summary line), the last deal, agents, comments, new houses, nearby villages and the
 * village's houses on sale / on rent, over the included bottom bar.
 */
public abstract class ActivityVillageDetailBinding extends ViewDataBinding {
  /**
   * Slot 5; it shows the model's remark once bound.
   */
  @NonNull
  public final ShowLabelValue labelView;

  /**
   * Binding of the included bottom bar layout, which mapBindings builds in slot 6 rather than
   * finding it as a plain view.
   */
  @NonNull
  public final ActivityVillageDetailBottomBinding bottomBar;

  /**
   * Found by the id village_content.
   */
  @NonNull
  public final CoordinatorLayout stateLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivVr;

  /**
   * Found by the id vr; tvPhoto below is found by the id pic.
   */
  @NonNull
  public final TextView tvVr;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final ImageView ivBack;

  /**
   * Found by the id mark.
   */
  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView tvSeeMore;

  @NonNull
  public final LinearLayout bargainLayout;

  @NonNull
  public final TextView tvBargain;

  @NonNull
  public final TextView tvBargainChat;

  @NonNull
  public final LinearLayout agentLayout;

  @NonNull
  public final TextView tvChangeAgents;

  @NonNull
  public final RecyclerView rvAgent;

  @NonNull
  public final TextView tvCommentTitle;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final RecyclerView rvNewHouse;

  @NonNull
  public final RecyclerView rvNearbyVillage;

  @NonNull
  public final LinearLayout houseLayout;

  @NonNull
  public final TabLayout houseTabLayout;

  @NonNull
  public final RecyclerView rvHouse;

  @NonNull
  public final TextView tvSeeHouseList;

  /**
   * executeBindings reads this for the name, average price, address and remark; a null model
   * leaves all four values null before formatting.
   */
  @Bindable
  protected VillageListModel mModel;

  /**
   * Set as is into one text view, without the formatting the model values get.
   */
  @Bindable
  protected String mSummary;

  protected ActivityVillageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShowLabelValue labelView, ActivityVillageDetailBottomBinding bottomBar,
      CoordinatorLayout stateLayout, AppBarLayout appBarLayout, Banner banner, ImageView ivVr,
      TextView tvVr, TextView tvPhoto, ImageView ivBack, ImageView ivFollow, ImageView ivShare,
      TextView tvSeeMore, LinearLayout bargainLayout, TextView tvBargain, TextView tvBargainChat,
      LinearLayout agentLayout, TextView tvChangeAgents, RecyclerView rvAgent,
      TextView tvCommentTitle, RecyclerView rvComment, RecyclerView rvNewHouse,
      RecyclerView rvNearbyVillage, LinearLayout houseLayout, TabLayout houseTabLayout,
      RecyclerView rvHouse, TextView tvSeeHouseList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelView = labelView;
    this.bottomBar = bottomBar;
    // Makes the bottom bar's binding part of this one, so its rebind requests go through this
    // binding and it is executed along with it.
    setContainedBinding(this.bottomBar);
    this.stateLayout = stateLayout;
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.ivVr = ivVr;
    this.tvVr = tvVr;
    this.tvPhoto = tvPhoto;
    this.ivBack = ivBack;
    this.ivFollow = ivFollow;
    this.ivShare = ivShare;
    this.tvSeeMore = tvSeeMore;
    this.bargainLayout = bargainLayout;
    this.tvBargain = tvBargain;
    this.tvBargainChat = tvBargainChat;
    this.agentLayout = agentLayout;
    this.tvChangeAgents = tvChangeAgents;
    this.rvAgent = rvAgent;
    this.tvCommentTitle = tvCommentTitle;
    this.rvComment = rvComment;
    this.rvNewHouse = rvNewHouse;
    this.rvNearbyVillage = rvNearbyVillage;
    this.houseLayout = houseLayout;
    this.houseTabLayout = houseTabLayout;
    this.rvHouse = rvHouse;
    this.tvSeeHouseList = tvSeeHouseList;
  }

  /**
   * Implementations store the model, mark its dirty bit and request a rebind; the views update on
   * the next pass, not during the call.
   */
  public abstract void setModel(@Nullable VillageListModel model);

  public abstract void setSummary(@Nullable String summary);
}
