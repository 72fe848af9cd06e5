/*
 * Declares the six views of a village list row, a cover image, a container, a ListTagViewGroup and
 * three text views, plus a bindable VillageListModel. Subclasses take the views from their mapped
 * array in constructor order and implement setVillage to store the model.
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

import com.synevia.app.efwapp.model.village.VillageListModel;
import com.synevia.app.efwapp.ui.view.widget.ListTagViewGroup;

public abstract class ItemVillageListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cover;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final ListTagViewGroup tagGroup;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView areaView;

  /**
   * Kept for subclasses to read during a binding pass; assign it through setVillage.
   */
  @Bindable
  protected VillageListModel mVillage;

  protected ItemVillageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cover, LinearLayout container, TextView nameView, ListTagViewGroup tagGroup,
      TextView priceView, TextView areaView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.container = container;
    this.nameView = nameView;
    this.tagGroup = tagGroup;
    this.priceView = priceView;
    this.areaView = areaView;
  }

  /**
   * A null village is allowed by the annotation.
   */
  public abstract void setVillage(@Nullable VillageListModel village);
}
