/*
 * Fills a room type row from three separately set values: the model supplies the title and
 * reference price, while the status and area strings come straight from their setters. Each setter
 * raises its own bit (0x1 model, 0x2 status, 0x4 area), and invalidateAll sets 0x8, which every
 * mask below includes. executeBindings snapshots the bits and refreshes only the views whose mask
 * matches. The six views are found once by mapBindings and then reused on every pass.
 */
package com.synevia.app.efwapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.model.newhouse.RoomTypeModel;
import com.synevia.app.efwapp.utils.CommonUtils;

/**
 * Binds a room type row: title and reference price from the model, status and area from the adapter.
 */
public class ItemNewHouseRoomBindingImpl extends ItemNewHouseRoomBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root, slots 1 to 2 are the tagged views; the views found by id take slots 3 to 5.
    sViewsWithIds.put(R.id.picture, 3);
    sViewsWithIds.put(R.id.price_view, 4);
    sViewsWithIds.put(R.id.status_view, 5);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;

  // bits of state waiting to be rebound
  private long mDirtyFlags = -1;

  public ItemNewHouseRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemNewHouseRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x8 is part of every mask in executeBindings (0x9, 0xa and 0xc), so a full
      // invalidation rewrites all four bound texts.
      mDirtyFlags = 0x8L;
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
    boolean variableSet = true;
    // Ids 63, 64 and 65 are the same ids each setter passes to notifyPropertyChanged. Any other id
    // returns false and changes nothing.
    if (63 == variableId) {
      setRoomType((RoomTypeModel) variable);
    } else if (64 == variableId) {
      setStatus((String) variable);
    } else if (65 == variableId) {
      setArea((String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRoomType(@Nullable RoomTypeModel roomType) {
    this.mRoomType = roomType;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(63);
    super.requestRebind();
  }

  @Override
  public void setStatus(@Nullable String status) {
    this.mStatus = status;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(64);
    super.requestRebind();
  }

  @Override
  public void setArea(@Nullable String area) {
    this.mArea = area;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(65);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // The bits are cleared while still locked, so a setter called during this pass raises a bit
      // for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RoomTypeModel roomType = mRoomType;
    // Example: after only setStatus, the bits are 0x2. Since 0x2 & 0x9 is 0, title and price are
    // left as they are, while 0x2 & 0xa is nonzero, so the status text is redone.
    if ((dirtyFlags & 0x9L) != 0) {
      String title = null;
      String price = null;
      // With a null model, both values stay null: the price view gets null directly, and the title
      // goes through defaultIfBlank first.
      if (roomType != null) {
        title = roomType.getTitle();
        price = roomType.getCankaoprice();
      }
      this.mboundView1.setText(CommonUtils.defaultIfBlank(title));
      this.priceView.setText(price);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      this.statusView.setText(mStatus);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      this.mboundView2.setText(mArea);
    }
  }
}
