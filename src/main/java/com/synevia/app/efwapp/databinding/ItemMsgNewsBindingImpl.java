/*
 * Implements the news item binding, which has no variables and no expressions. The constructor
 * resolves eight views into the base fields, and executeBindings only clears the dirty flag, since
 * there is nothing to copy into the views.
 */
package com.synevia.app.efwapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.rong.imkit.R;
import io.rong.imkit.widget.AsyncImageView;
import io.rong.imkit.widget.ProviderContainerView;

public class ItemMsgNewsBindingImpl extends ItemMsgNewsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray sparseIds = new SparseIntArray();
  static {
    // Every view except the root is found by id only, so all seven sit in sparseIds. Two of the
    // ids come from the imported library's R class and the rest are numeric.
    sparseIds.put(2131296763, 1);
    sparseIds.put(R.id.left, 2);
    sparseIds.put(2131298045, 3);
    sparseIds.put(2131298039, 4);
    sparseIds.put(2131298038, 5);
    sparseIds.put(R.id.content, 6);
    sparseIds.put(2131297917, 7);
  }

  // Dirty bit: 0x1 rebind everything
  private long mDirtyFlags = -1L;

  public ItemMsgNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, sparseIds));
  }
  private ItemMsgNewsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in the base constructor's parameter order, not in slot order: slot 6 is the
    // provider container, 1 the left frame, 2 the avatar and 3 the right frame.
    super(bindingComponent, root, 0
      , (ProviderContainerView) bindings[6]
      , (FrameLayout) bindings[1]
      , (RelativeLayout) bindings[0]
      , (AsyncImageView) bindings[2]
      , (TextView) bindings[7]
      , (TextView) bindings[5]
      , (ImageView) bindings[4]
      , (FrameLayout) bindings[3]
      );
    // Only the root is cleared here; the other views are mapped by id.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
