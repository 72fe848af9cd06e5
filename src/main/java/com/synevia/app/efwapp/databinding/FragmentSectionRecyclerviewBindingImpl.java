/*
 * Maps the grid layout into three slots, a private LinearLayout in 0 and the two views found by id
 * in 1 and 2, and passes the latter to the superclass. With nothing to bind, the dirty flag only
 * tracks whether a rebind is pending.
 */
package com.synevia.app.efwapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synevia.app.efwapp.R;

/**
 * Holds the grid; no bound expressions.
 */
public class FragmentSectionRecyclerviewBindingImpl extends FragmentSectionRecyclerviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root; the views found by id take slots 1 to 2.
    sViewsWithIds.put(R.id.recycler_view, 1);
    sViewsWithIds.put(R.id.section_container, 2);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // bits of state waiting to be rebound
  private long mDirtyFlags = -1;

  public FragmentSectionRecyclerviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the slot count, the highest slot 2 plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentSectionRecyclerviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts must match the view types in the layout, or construction throws
    // ClassCastException.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.FrameLayout) bindings[2]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag links root back to this binding for later lookup from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The -1 set at declaration, all bits on, is replaced here during construction, leaving only
      // bit 0x1.
      mDirtyFlags = 0x1L;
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
    // No layout variables: any id is accepted and ignored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Clearing under the lock is the whole rebind and makes hasPendingBindings return false.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
