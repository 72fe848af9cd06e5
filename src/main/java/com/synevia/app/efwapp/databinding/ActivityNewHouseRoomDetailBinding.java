/*
 * Declares the views of the room type detail screen that code can reach, together with two
 * bindable values: info, the room model, and stateTag, the sale-state text. A concrete subclass
 * looks the views up and passes them to the constructor, which stores them in parameter order.
 * Changing either value should go through setInfo or setStateTag. In the subclass shown, only
 * those setters mark the value dirty and schedule a rebind; writing the protected fields directly
 * does not.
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
import com.synevia.app.efwapp.model.newhouse.RoomInfoModel;
import com.youth.banner.Banner;

/**
 * Room type detail: banner and header icons, the room info bound from info, and the lists of other room types, agents and recommended projects.
 */
public abstract class ActivityNewHouseRoomDetailBinding extends ViewDataBinding {
  @NonNull
  public final View agentDivider;

  @NonNull
  public final RecyclerView agentRecyclerView;

  @NonNull
  public final LinearLayout agentTitleLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout callLayout;

  @NonNull
  public final CoordinatorLayout contentLayout;

  @NonNull
  public final ImageView finishImageView;

  @NonNull
  public final ImageView likeImageView;

  @NonNull
  public final RecyclerView newHouseRecyclerView;

  @NonNull
  public final LinearLayout roomTypeLayout;

  @NonNull
  public final RecyclerView roomTypeRecyclerView;

  @NonNull
  public final ImageView shareImageView;

  /**
   * stateView is written by the binding from mStateTag rather than from the room model.
   */
  @NonNull
  public final TextView stateView;

  @NonNull
  public final TextView timeTextView;

  /**
   * Read once per rebind to fill the room's text views. While it is null, every room field is
   * passed on as null to the blank checks.
   */
  @Bindable
  protected RoomInfoModel mInfo;

  /**
   * Sale state text shown on stateView.
   */
  @Bindable
  protected String mStateTag;

  /**
   * The view parameters must keep this order, because the subclass passes the mapped slots 7 to 21
   * positionally and each one is cast to the matching parameter type.
   */
  protected ActivityNewHouseRoomDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View agentDivider, RecyclerView agentRecyclerView, LinearLayout agentTitleLayout, AppBarLayout appBarLayout, Banner banner, LinearLayout callLayout, CoordinatorLayout contentLayout, ImageView finishImageView, ImageView likeImageView, RecyclerView newHouseRecyclerView, LinearLayout roomTypeLayout, RecyclerView roomTypeRecyclerView, ImageView shareImageView, TextView stateView, TextView timeTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agentDivider = agentDivider;
    this.agentRecyclerView = agentRecyclerView;
    this.agentTitleLayout = agentTitleLayout;
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.callLayout = callLayout;
    this.contentLayout = contentLayout;
    this.finishImageView = finishImageView;
    this.likeImageView = likeImageView;
    this.newHouseRecyclerView = newHouseRecyclerView;
    this.roomTypeLayout = roomTypeLayout;
    this.roomTypeRecyclerView = roomTypeRecyclerView;
    this.shareImageView = shareImageView;
    this.stateView = stateView;
    this.timeTextView = timeTextView;
  }

  /**
   * The implementation stores the model, sets its dirty bit, notifies property id 66 and requests
   * a rebind, so the views update on the next pass rather than at once.
   */
  public abstract void setInfo(@Nullable RoomInfoModel info);

  /**
   * This works the same way as setInfo but uses property id 67 and refreshes only stateView.
   */
  public abstract void setStateTag(@Nullable String stateTag);
}
