/*
 * Backs a layout with no variables and no bound views. The constructor tags the root and requests
 * one rebind, and the rebind only clears the flag. setVariable takes any id, returns true and
 * keeps nothing.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemHomeNewsBindingImpl extends ItemHomeNewsBinding {
  // bits of state waiting to be rebound
  private long mDirtyFlags = -1;

  public ItemHomeNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The lone bit 0x1 means a full rebind. hasPendingBindings stays true until executeBindings
      // zeroes the flags.
      mDirtyFlags = 1;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
