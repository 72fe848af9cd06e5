/*
 * Declares the bindable VillageBaseModel of the village suggestion row, with its abstract setter;
 * ItemChooseVillageBindingImpl shows the model's name and area.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.synevia.app.efwapp.model.VillageBaseModel;

/**
 * One suggested village (name and area), bound to a VillageBaseModel through setVillageModel.
 */
public abstract class ItemChooseVillageBinding extends ViewDataBinding {

  @Bindable
  protected VillageBaseModel mVillageModel;

  protected ItemChooseVillageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the model, notifies id 53 and asks for a rebind; a null model sets
   * both texts to null.
   */
  public abstract void setVillageModel(@Nullable VillageBaseModel villageModel);
}
