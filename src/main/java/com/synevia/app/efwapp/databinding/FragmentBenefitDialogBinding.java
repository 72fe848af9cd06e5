package com.synevia.app.efwapp.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.synevia.app.efwapp.model.me.CompanyBenefitListModel;
import com.synevia.app.efwapp.ui.view.dialog.BenefitDialogFragment;

/**
 * One company benefit in a dialog: model fills the texts, used shows the "已使用" note instead of
 * the confirm button, handler receives the confirm tap.
 */
public abstract class FragmentBenefitDialogBinding extends ViewDataBinding {
  @Bindable
  protected CompanyBenefitListModel mModel;

  @Bindable
  protected boolean mUsed;

  @Bindable
  protected BenefitDialogFragment.ClickHandler mHandler;

  protected FragmentBenefitDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable CompanyBenefitListModel model);

  public abstract void setUsed(boolean used);

  public abstract void setHandler(@Nullable BenefitDialogFragment.ClickHandler handler);
}
