/*
 * Collects the list page's root and nineteen views by id and binds no data. The constructor lets
 * mapBindings fill twenty slots, passes slots 1 to 19 to the base class, clears the root's tag,
 * registers the binding on the root and requests a pass. That pass only resets the flags to zero
 * under the lock, after which hasPendingBindings returns false.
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
 * Holds the search and filter bar; the list itself is found by the base class.
 */
public class ActivityNewHouseListBindingImpl extends ActivityNewHouseListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root; the views found by id take slots 1 to 19.
    sViewsWithIds.put(R.id.area_arrow, 1);
    // The ids are used as the layout spells them, mixing camel and snake case; each must keep the
    // slot the constructor reads for its field.
    sViewsWithIds.put(R.id.areaText, 2);
    sViewsWithIds.put(R.id.area_title, 3);
    sViewsWithIds.put(R.id.back, 4);
    sViewsWithIds.put(R.id.childText, 5);
    sViewsWithIds.put(R.id.feature_arrow, 6);
    sViewsWithIds.put(R.id.feature_title, 7);
    sViewsWithIds.put(R.id.filter_bar, 8);
    sViewsWithIds.put(R.id.mask_view, 9);
    sViewsWithIds.put(R.id.price_arrow, 10);
    sViewsWithIds.put(R.id.priceText, 11);
    sViewsWithIds.put(R.id.price_title, 12);
    sViewsWithIds.put(R.id.search_text, 13);
    sViewsWithIds.put(R.id.sort_arrow, 14);
    sViewsWithIds.put(R.id.sort_title, 15);
    sViewsWithIds.put(R.id.type_arrow, 16);
    sViewsWithIds.put(R.id.typeText, 17);
    sViewsWithIds.put(R.id.type_title, 18);
    sViewsWithIds.put(R.id.unitText, 19);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // bits of state waiting to be rebound
  private long mDirtyFlags = -1;

  public ActivityNewHouseListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twenty slots: the root plus the nineteen views from the id map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private ActivityNewHouseListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable fields, then slots 1 to 19 in order, matching the id map one to one.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.view.View) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.LinearLayout) bindings[19]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the initial -1 with bit 0 and asks for a pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True from construction, or from any later invalidateAll, until the next pass clears the
      // flags.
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
    // Nothing observable is watched, so a field change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // No view depends on the flags; clearing them is the whole pass.
      mDirtyFlags = 0;
    }
  }
}
