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
 * A room type card in a horizontal list: picture, price and the bound room type and status.
 */
public abstract class ItemRoomTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView picture;

  @NonNull
  public final TextView priceView;

  @Bindable
  protected RoomTypeModel mRoomType;

  /**
   * Sale status text chosen by the adapter from the room type's state.
   */
  @Bindable
  protected String mStatus;

  protected ItemRoomTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView picture, TextView priceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picture = picture;
    this.priceView = priceView;
  }

  public abstract void setRoomType(@Nullable RoomTypeModel roomType);

  public abstract void setStatus(@Nullable String status);
}
