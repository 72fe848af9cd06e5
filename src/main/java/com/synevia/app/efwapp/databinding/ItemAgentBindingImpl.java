/*
 * Fills one agent row. The constructor maps the root into seven slots: slot 0 is the row, slots 1
 * and 2 are the tagged name and company text views, and slots 3 to 6 are the images taken from the
 * id table. setAgent, or setVariable(29), stores the agent, raises bit 0x1 and requests a rebind.
 * executeBindings then rewrites both texts whenever bit 0x1 or the full-rebind bit 0x2 is set.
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
import com.synevia.app.efwapp.model.esf.AgentModel;
import com.synevia.app.efwapp.utils.CommonUtils;

/**
 * Binds an agent row: name and company. Bits: 0x1 agent, 0x2 invalidate all.
 */
public class ItemAgentBindingImpl extends ItemAgentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The numbers are slot indices, not view order: agent_chat at 5 becomes firstImage and
    // agent_avatar at 3 becomes thirdImage in the constructor below.
    sViewsWithIds.put(R.id.agent_avatar, 3);
    sViewsWithIds.put(R.id.agent_grade, 4);
    sViewsWithIds.put(R.id.agent_chat, 5);
    sViewsWithIds.put(R.id.agent_phone, 6);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;

  /**
   * Starts as all ones; the constructor's invalidateAll replaces this with 0x2 before any bind
   * runs.
   */
  private long mDirtyFlags = -1;

  public ItemAgentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemAgentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[5], (ImageView) bindings[4], (ImageView) bindings[3]
        , (ImageView) bindings[6]
    );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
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
  public void setAgent(@Nullable AgentModel agent) {
    this.mAgent = agent;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (29 == variableId) {
      setAgent((AgentModel) variable);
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
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Reading and clearing under the lock means a flag set by a concurrent setAgent lands after
      // the clear and is kept for the next pass.
      mDirtyFlags = 0;
    }
    AgentModel agent = mAgent;
    // Mask 0x3 covers both bits. After construction the flags are 0x2, so the texts are written
    // even while agent is null, with realname and company left null.
    if ((dirtyFlags & 0x3L) != 0) {
      String realname = null;
      String company = null;
      if (agent != null) {
        realname = agent.getRealname();
        company = agent.getCompany();
      }
      // Only the name passes through CommonUtils.defaultIfBlank; the company is set as returned.
      TextViewBindingAdapter.setText(this.mboundView1, CommonUtils.defaultIfBlank(realname));
      TextViewBindingAdapter.setText(this.mboundView2, company);
    }
  }
}
