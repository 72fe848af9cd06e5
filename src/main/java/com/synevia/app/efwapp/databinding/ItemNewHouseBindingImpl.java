/*
 * Setters and setVariable share the ids 37 and 8. Each setter stores its value, ORs in its bit,
 * notifies the same id and requests a rebind. executeBindings snapshots the bits and redraws only
 * the texts whose inputs changed, reading the house fields only when the house is not null.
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
import com.synevia.app.efwapp.model.newhouse.NewHouseListModel;
import com.synevia.app.efwapp.ui.view.widget.ListTagViewGroup;
import com.synevia.app.efwapp.utils.CommonUtils;

/**
 * Binds a new-house row: name, subtitle, average price and sale status. Bits: 0x1 house,
 * 0x2 subtitle, 0x4 invalidate all.
 */
public class ItemNewHouseBindingImpl extends ItemNewHouseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The ids fill slots 5 and 6. Slots 0 to 4 hold the root and the four expression-bound text
    // views, found by binding tag, with fettle at slot 4.
    sViewsWithIds.put(R.id.picture, 5);
    sViewsWithIds.put(R.id.tag_group, 6);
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

  private long mDirtyFlags = -1;

  public ItemNewHouseBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemNewHouseBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // fettle comes from slot 4, which has no id entry, yet the base class exposes it and
    // executeBindings also binds it to the sale status.
    super(bindingComponent, root, 0
        , (ImageView) bindings[5], (TextView) bindings[4], (ListTagViewGroup) bindings[6]
    );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    // Its binding tag is cleared like those of the other bound views.
    this.fettle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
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
  public void setHouse(@Nullable NewHouseListModel house) {
    this.mHouse = house;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
  }

  @Override
  public void setSubtitle(@Nullable String subtitle) {
    this.mSubtitle = subtitle;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (37 == variableId) {
      setHouse((NewHouseListModel) variable);
    } else if (8 == variableId) {
      setSubtitle((String) variable);
    } else {
      // Any other id returns false and stores nothing.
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
    // The flags are read and reset under the lock, so a setter running during the rebind marks a
    // new pending change.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    NewHouseListModel house = mHouse;
    // 0x5 is house plus full rebind. Example: after only setSubtitle the flags are 0x2. Since 0x2
    // & 0x5 is zero, name, price and status keep their text, and 0x2 & 0x6 redraws only the
    // subtitle.
    if ((dirtyFlags & 0x5L) != 0) {
      String name = null;
      String avePrice = null;
      String status = null;
      if (house != null) {
        name = house.getName();
        avePrice = house.getAvePrice();
        status = house.getFettle();
      }
      // The price is always formatted per square metre. The average price goes through
      // fallbackIfBlank with the zero string as its fallback.
      String priceText = String.format(
          mboundView3.getResources().getString(R.string.format_how_much_per_square_metre_unit),
          CommonUtils.fallbackIfBlank(avePrice, mboundView3.getResources().getString(R.string.zero)));
      TextViewBindingAdapter.setText(this.mboundView1, CommonUtils.defaultIfBlank(name));
      TextViewBindingAdapter.setText(this.mboundView3, priceText);
      // With no house the status is null, which clears the text.
      TextViewBindingAdapter.setText(this.fettle, status);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView2, mSubtitle);
    }
  }
}
