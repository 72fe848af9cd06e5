/*
 * Fills the four header TextViews of the agent page from an OtherAgentModel and passes the seven
 * other views to the base class. setModel stores the model and schedules a rebind, and the
 * constructor's invalidateAll forces the first pass. executeBindings takes and clears pending bits
 * under the lock, then reads the model's four strings and writes them to slots 1 to 4.
 */
package com.synevia.app.efwapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.model.me.OtherAgentModel;

/**
 * Binds model to the four header texts (name, company, department, mobile). Bit 0x1 is model,
 * bit 0x2 invalidate-all.
 */
public class FragmentOtherAgentsBindingImpl extends FragmentOtherAgentsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The id map assigns slots 5 to 11; slots 0 to 4, the root and the four texts, have no entry
    // here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_avatar, 5);
    sViewsWithIds.put(R.id.iv_setting, 6);
    sViewsWithIds.put(R.id.ll_new_house, 7);
    sViewsWithIds.put(R.id.ll_my_report, 8);
    sViewsWithIds.put(R.id.ll_my_customer, 9);
    sViewsWithIds.put(R.id.ll_my_deal, 10);
    sViewsWithIds.put(R.id.ll_my_organ, 11);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final TextView mboundView4;

  // bits of state waiting to be rebound
  private long mDirtyFlags = -1;

  public FragmentOtherAgentsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FragmentOtherAgentsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: customer is slot 9, deal 10,
    // organization 11, report 8 and new house 7, so swapping a cast here would hand a view to the
    // wrong field.
    super(bindingComponent, root, 0
        , (ImageView) bindings[5], (ImageView) bindings[6], (LinearLayout) bindings[9]
        , (LinearLayout) bindings[10], (LinearLayout) bindings[11], (LinearLayout) bindings[8]
        , (LinearLayout) bindings[7]
    );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // Runs after the views are cached so the first pass has targets; it overwrites the all-ones
    // initial flags with 0x2.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void setModel(@Nullable OtherAgentModel model) {
    this.mModel = model;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // 32 is the variable id for model, the same id setVariable checks.
    notifyPropertyChanged(32);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (32 == variableId) {
      setModel((OtherAgentModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Reading and clearing in one locked block means a setModel during the pass leaves a new bit
    // for the next pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OtherAgentModel model = mModel;
    String realname = null;
    String company = null;
    String dept = null;
    String mobile = null;
    // 0x3 is the model bit or the full-rebind bit; a setModel(null) sets 0x1, so all four texts
    // are set to null.
    if ((dirtyFlags & 0x3L) != 0) {
      if (model != null) {
        realname = model.getRealname();
        company = model.getCompany();
        dept = model.getDept();
        mobile = model.getMobile();
      }
      TextViewBindingAdapter.setText(this.mboundView1, realname);
      TextViewBindingAdapter.setText(this.mboundView2, company);
      TextViewBindingAdapter.setText(this.mboundView3, dept);
      TextViewBindingAdapter.setText(this.mboundView4, mobile);
    }
  }
}
