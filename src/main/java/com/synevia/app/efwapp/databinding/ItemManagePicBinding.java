/*
 * Declares the binding contract for a single picture item: one exposed ImageView and one bindable
 * ManageDetailModel.ManageImg input, whose setter a concrete subclass implements. The constructor
 * only stores the resolved view.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.synevia.app.efwapp.model.newmanager.ManageDetailModel;

public abstract class ItemManagePicBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageView;

  @Bindable
  protected ManageDetailModel.ManageImg manageImg;

  protected ItemManagePicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setManageImg(@Nullable ManageDetailModel.ManageImg manageImg);
}
