/*
 * Binds one MyBargainModel.Bargain onto a row of six ShowLabelValue views. setBargain stores the
 * value, sets dirty bit 0x1 and requests a rebind. executeBindings then reads six fields from the
 * bargain, runs five through CommonUtils.defaultIfBlank and the add time through
 * CommonUtils.formatDateOnly, and writes one result into each label-value view. The name TextView
 * is located by id but receives no bound value here.
 */
package com.synevia.app.efwapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synevia.app.efwapp.model.newmanager.MyBargainModel;
import com.synevia.app.efwapp.ui.view.widget.ShowLabelValue;
import com.synevia.app.efwapp.utils.CommonUtils;

public class ItemMyBargainBindingImpl extends ItemMyBargainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray sparseIds = new SparseIntArray();
  static {
    // The name view carries no expression, so it is found by id and placed in slot 7, after the
    // root and the six label-value views in slots 0 to 6.
    sparseIds.put(2131297960, 7);
  }
  @NonNull
  private final ShowLabelValue mboundView1;
  @NonNull
  private final ShowLabelValue mboundView2;
  @NonNull
  private final ShowLabelValue mboundView3;
  @NonNull
  private final ShowLabelValue mboundView4;
  @NonNull
  private final ShowLabelValue mboundView5;
  @NonNull
  private final ShowLabelValue mboundView6;

  // Dirty bits: 0x1 bargain, 0x2 rebind everything
  private long mDirtyFlags = -1L;

  public ItemMyBargainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots in all: the root, six bound views and the id-only name view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, sparseIds));
  }
  private ItemMyBargainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (LinearLayout) bindings[0]
      , (TextView) bindings[7]
      );
    this.rootLayout.setTag(null);
    this.mboundView1 = (ShowLabelValue) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (ShowLabelValue) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (ShowLabelValue) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (ShowLabelValue) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (ShowLabelValue) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (ShowLabelValue) bindings[6];
    this.mboundView6.setTag(null);
    setRootTag(root);
    // Leaves only the rebind bit 0x2 set, so the first pass fills all six views even without a
    // bargain.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The bargain uses the same variable ID that the other item bindings here use for their main
    // model; any other ID returns false.
    if (32 == variableId) {
      setBargain((MyBargainModel.Bargain) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBargain(@Nullable MyBargainModel.Bargain Bargain) {
    this.bargain = Bargain;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the bits under one lock means a setBargain call racing with this pass is
    // kept for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String stringValueFormatDateOnlyBargainAddTime = null;
    java.lang.String stringValueDefaultIfBlankBargainDept = null;
    java.lang.String stringValueDefaultIfBlankBargainCustomerName = null;
    java.lang.String stringValueDefaultIfBlankBargainName = null;
    java.lang.String stringValueDefaultIfBlankBargainArea = null;
    java.lang.String stringValueDefaultIfBlankBargainPrice = null;
    java.lang.String bargainAddTime = null;
    java.lang.String bargainDept = null;
    java.lang.String bargainCustomerName = null;
    java.lang.String bargainName = null;
    java.lang.String bargainArea = null;
    com.synevia.app.efwapp.model.newmanager.MyBargainModel.Bargain bargain = this.bargain;
    java.lang.String bargainPrice = null;

    // 0x3 means bargain or rebind-everything; with only one input, every pass that runs does the
    // full update. A null bargain leaves all six raw values null, and each still goes through its
    // formatter.
    if ((dirtyFlags & 0x3L) != 0) {
        if (bargain != null) {
          bargainAddTime = bargain.getAddTime();
          bargainDept = bargain.getDept();
          bargainCustomerName = bargain.getCustomerName();
          bargainName = bargain.getName();
          bargainArea = bargain.getArea();
          bargainPrice = bargain.getPrice();
        }

        stringValueFormatDateOnlyBargainAddTime = CommonUtils.formatDateOnly(bargainAddTime);
        stringValueDefaultIfBlankBargainDept = CommonUtils.defaultIfBlank(bargainDept);
        stringValueDefaultIfBlankBargainCustomerName = CommonUtils.defaultIfBlank(bargainCustomerName);
        stringValueDefaultIfBlankBargainName = CommonUtils.defaultIfBlank(bargainName);
        stringValueDefaultIfBlankBargainArea = CommonUtils.defaultIfBlank(bargainArea);
        stringValueDefaultIfBlankBargainPrice = CommonUtils.defaultIfBlank(bargainPrice);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Getter order and view order differ: view 1 gets the department, 2 the name, 3 the
        // customer name, 4 the price, 5 the area and 6 the formatted date.
        this.mboundView1.setShowLabelValue(stringValueDefaultIfBlankBargainDept);
        this.mboundView2.setShowLabelValue(stringValueDefaultIfBlankBargainName);
        this.mboundView3.setShowLabelValue(stringValueDefaultIfBlankBargainCustomerName);
        this.mboundView4.setShowLabelValue(stringValueDefaultIfBlankBargainPrice);
        this.mboundView5.setShowLabelValue(stringValueDefaultIfBlankBargainArea);
        this.mboundView6.setShowLabelValue(stringValueFormatDateOnlyBargainAddTime);
    }
  }
}
