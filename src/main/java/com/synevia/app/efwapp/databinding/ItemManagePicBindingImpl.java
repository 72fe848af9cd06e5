/*
 * Binds one ManageImg to an image view. setManageImg stores the value, marks dirty bit 0x1 and
 * requests a rebind; executeBindings then reads the image's file path and hands it to
 * ImageBinding.loadImageUrl. The root RelativeLayout and the image are the only views, so the
 * bindings array has two slots and no id-only views.
 */
package com.synevia.app.efwapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synevia.app.efwapp.model.newmanager.ManageDetailModel;
import com.synevia.app.efwapp.utils.ImageBinding;

public class ItemManagePicBindingImpl extends ItemManagePicBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray sparseIds = null;
  @NonNull
  private final RelativeLayout mboundView0;

  // Dirty bits: 0x1 manageImg, 0x2 rebind everything
  private long mDirtyFlags = -1L;

  public ItemManagePicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, sparseIds));
  }
  private ItemManagePicBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (ImageView) bindings[1]
      );
    this.imageView.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets only the rebind-everything bit, so the first pass calls the loader even if setManageImg
    // is never called, in which case it passes a null path.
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
    // Only this one variable ID is accepted; any other ID returns false and changes nothing.
    if (32 == variableId) {
      setManageImg((ManageDetailModel.ManageImg) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setManageImg(@Nullable ManageDetailModel.ManageImg ManageImg) {
    this.manageImg = ManageImg;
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
    // Reads and clears the pending bits under the lock before doing any view work.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String manageImgFilePath = null;
    com.synevia.app.efwapp.model.newmanager.ManageDetailModel.ManageImg manageImg = this.manageImg;

    // 0x3 covers both the manageImg bit and the rebind bit. A null manageImg leaves the path null,
    // and the loader is still called with it.
    if ((dirtyFlags & 0x3L) != 0) {
        if (manageImg != null) {
          manageImgFilePath = manageImg.getFile_path();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        ImageBinding.loadImageUrl(this.imageView, manageImgFilePath);
    }
  }
}
