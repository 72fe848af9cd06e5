/*
 * Declares the typed view references and the bindable new-house model for a new-house row, leaving
 * setNewHouse to a subclass that stores the model and refreshes the texts.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.synevia.app.efwapp.model.newhouse.NewHouseListModel;

public abstract class ItemEsfNewHouseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView nameText;

  /**
   * Read by the implementation's executeBindings; it is protected so only subclasses assign it.
   */
  @Bindable
  protected NewHouseListModel mNewHouse;

  protected ItemEsfNewHouseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView priceText, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.priceText = priceText;
    this.nameText = nameText;
  }

  /**
   * Implementations accept null here and schedule a rebind after storing the value.
   */
  public abstract void setNewHouse(@Nullable NewHouseListModel newHouse);
}
