package com.synevia.app.efwapp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.synevia.app.efwapp.model.village.VillageListModel;

/**
 * Village profile: every row is bound to one VillageListModel; the contact bar holds chat and
 * phone for the agent handed in.
 */
public abstract class ActivityVillageInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contactLayout;

  @Bindable
  protected VillageListModel mModel;

  protected ActivityVillageInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contactLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactLayout = contactLayout;
  }

  public abstract void setModel(@Nullable VillageListModel model);
}
