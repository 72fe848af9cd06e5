/*
 * Declares the agent page binding: seven view references handed in by the implementation, and one
 * nullable OtherAgentModel variable stored in mModel. setModel is abstract so the implementation
 * can mark its dirty bit and request a rebind. getModel returns whatever was last set, or null
 * before any call.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.synevia.app.efwapp.model.me.OtherAgentModel;

/**
 * The agent's own page (role 13): profile header from model, settings, and the new-house
 * distribution entries (report, customers, deals, organization).
 */
public abstract class FragmentOtherAgentsBinding extends ViewDataBinding {

  /**
   * These seven views are exposed to outside code; the implementation only caches them and writes
   * no data or listeners to them.
   */
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout llMyCustomer;

  @NonNull
  public final LinearLayout llMyDeal;

  @NonNull
  public final LinearLayout llMyOrgan;

  @NonNull
  public final LinearLayout llMyReport;

  @NonNull
  public final LinearLayout llNewHouse;

  @Bindable
  protected OtherAgentModel mModel;

  protected FragmentOtherAgentsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView ivAvatar, ImageView ivSetting, LinearLayout llMyCustomer, LinearLayout llMyDeal
      , LinearLayout llMyOrgan, LinearLayout llMyReport, LinearLayout llNewHouse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivSetting = ivSetting;
    this.llMyCustomer = llMyCustomer;
    this.llMyDeal = llMyDeal;
    this.llMyOrgan = llMyOrgan;
    this.llMyReport = llMyReport;
    this.llNewHouse = llNewHouse;
  }

  public abstract void setModel(@Nullable OtherAgentModel model);

  @Nullable
  public OtherAgentModel getModel() {
    return mModel;
  }
}
