/*
 * Declares the binding contract for a rental list entry inside a SwipeMenuLayout. Eight views are
 * exposed, among them three buttons, a photo, status and village text, and a content layout. Four
 * bindable inputs (favorite, rented, houseList and subtitle) are set through abstract setters that
 * a concrete subclass implements. The constructor only stores the views.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.synevia.app.efwapp.model.me.HouseListModel;
import com.synevia.app.efwapp.ui.view.widget.SwipeMenuLayout;

public abstract class ItemMeRentListBinding extends ViewDataBinding {

  @NonNull
  public final Button actionButton;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final Button editButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView photoView;

  @NonNull
  public final SwipeMenuLayout swipeLayout;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView villageView;

  @Bindable
  protected boolean favorite;

  @Bindable
  protected HouseListModel houseList;

  @Bindable
  protected boolean rented;

  @Bindable
  protected String subtitle;

  /**
   * The parameter content is stored as contentLayout, and the parameter order differs from the
   * field order, so a subclass must pass the views positionally in the order listed here.
   */
  protected ItemMeRentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, Button deleteButton, Button editButton, ImageView photoView,
      LinearLayout content, TextView villageView, SwipeMenuLayout swipeLayout,
      TextView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.deleteButton = deleteButton;
    this.editButton = editButton;
    this.contentLayout = content;
    this.photoView = photoView;
    this.villageView = villageView;
    this.swipeLayout = swipeLayout;
    this.statusView = statusView;
  }

  public abstract void setFavorite(boolean favorite);

  public abstract void setHouseList(@Nullable HouseListModel houseList);

  public abstract void setRented(boolean rented);

  public abstract void setSubtitle(@Nullable String subtitle);
}
