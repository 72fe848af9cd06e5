/*
 * Declares the view references and the bindable village model for a village row, leaving
 * setVillage to a subclass that stores the model and refreshes the texts.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.synevia.app.efwapp.model.village.VillageListModel;

public abstract class ItemEsfVillageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView nameText;

  /**
   * Read by the implementation's executeBindings and assigned there only through setVillage.
   */
  @Bindable
  protected VillageListModel mVillage;

  protected ItemEsfVillageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView detailText, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.detailText = detailText;
    this.nameText = nameText;
  }

  /**
   * Implementations accept null and mark the model bit before scheduling a rebind.
   */
  public abstract void setVillage(@Nullable VillageListModel village);
}
