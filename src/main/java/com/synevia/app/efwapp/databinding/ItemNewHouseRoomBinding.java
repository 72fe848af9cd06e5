package com.synevia.app.efwapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.synevia.app.efwapp.model.newhouse.RoomTypeModel;

/**
 * A room type row: picture, status badge, price and the bound room type, status and area texts.
 */
public abstract class ItemNewHouseRoomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView picture;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView statusView;

  @Bindable
  protected RoomTypeModel mRoomType;

  @Bindable
  protected String mStatus;

  /**
   * Area text built by the adapter; empty when the room type has none.
   */
  @Bindable
  protected String mArea;

  protected ItemNewHouseRoomBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView picture, TextView priceView, TextView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picture = picture;
    this.priceView = priceView;
    this.statusView = statusView;
  }

  public abstract void setRoomType(@Nullable RoomTypeModel roomType);

  public abstract void setStatus(@Nullable String status);

  public abstract void setArea(@Nullable String area);
}
