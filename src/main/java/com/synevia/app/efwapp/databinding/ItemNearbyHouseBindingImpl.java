/*
 * Renders a nearby-house card from three values. The house model supplies the title and total
 * price, the highlighted flag picks the price format, and distance fills the last text.
 * setVariable routes three numeric ids to typed setters. Each setter stores its value, sets a
 * dirty bit, notifies that id and requests a rebind, and executeBindings then redraws all three
 * texts when any bit is set.
 */
package com.synevia.app.efwapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.model.esf.HouseListModel;
import com.synevia.app.efwapp.utils.CommonUtils;

/**
 * Nearby house card: title, price and the adapter's summary line. The highlighted flag marks the sale list, whose prices are totals in 万; otherwise the price is a monthly rent.
 */
public class ItemNearbyHouseBindingImpl extends ItemNearbyHouseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root; the views found by id take slots 1 to 4.
    sViewsWithIds.put(R.id.photo_view, 1);
    sViewsWithIds.put(R.id.name_view, 2);
    sViewsWithIds.put(R.id.price_view, 3);
    sViewsWithIds.put(R.id.area_view, 4);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // bits of state waiting to be rebound
  private long mDirtyFlags = -1;

  public ItemNearbyHouseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root at 0 and the four views from the id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemNearbyHouseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x8 is the full-rebind bit, above the three variable bits 0x1, 0x2 and 0x4.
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
    // The value for 61 must be a non-null Boolean, because it is unboxed for setHighlighted. A
    // null value throws NullPointerException.
    if (61 == variableId) {
      setHighlighted((Boolean) variable);
    } else if (62 == variableId) {
      setDistance((String) variable);
    } else if (32 == variableId) {
      setHouseListModel((HouseListModel) variable);
    } else {
      // Any other id returns false, so the caller can tell it was not handled here.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHighlighted(boolean highlighted) {
    this.highlighted = highlighted;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Each setter notifies with the same id that setVariable routes to it.
    notifyPropertyChanged(61);
    super.requestRebind();
  }

  @Override
  public void setDistance(@Nullable String distance) {
    this.distance = distance;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(62);
    super.requestRebind();
  }

  @Override
  public void setHouseListModel(@Nullable HouseListModel houseListModel) {
    this.houseListModel = houseListModel;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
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
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    HouseListModel house = houseListModel;
    // 0xf covers every bit, so a change to any one value redraws all three texts.
    if ((dirtyFlags & 0xfL) != 0) {
      String title = null;
      String price = null;
      if (house != null) {
        title = house.getTitle();
        price = house.getTotal_price();
      }
      // Example: with highlighted true and total price 350, the card shows 350 formatted into
      // format_million_unit. With highlighted false, 350 goes into format_how_much_per_month_unit
      // instead.
      int priceFormat = highlighted ? R.string.format_million_unit : R.string.format_how_much_per_month_unit;
      this.nameView.setText(CommonUtils.defaultIfBlank(title));
      // A blank price skips the unit format and shows CommonUtils.defaultIfBlank(price) instead.
      this.priceView.setText(CommonUtils.isBlank(price) ? CommonUtils.defaultIfBlank(price)
          : getRoot().getContext().getString(priceFormat, price));
      // Distance is shown as given, null included.
      this.areaView.setText(distance);
    }
  }
}
