/*
 * Writes a house row's title, summary, price and village name into four text views from a house
 * model, a summary string and a sale flag. The constructor maps nine views, passes the four
 * id-carrying ones to the base class and calls invalidateAll. Each setter stores its value, marks
 * a dirty bit, announces the change through notifyPropertyChanged and requests a rebind, and
 * setVariable routes the three ids to those setters. executeBindings takes and clears the bits and
 * redoes only the groups those bits touch.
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
import com.synevia.app.efwapp.model.esf.HouseListModel;
import com.synevia.app.efwapp.ui.view.widget.ListTagViewGroup;
import com.synevia.app.efwapp.utils.CommonUtils;

/**
 * Binds a house row: title, the adapter's summary line, the price with its unit and the village
 * name. Bits: 0x1 house, 0x2 houseInfo, 0x4 showFavorite, 0x8 invalidate all.
 */
public class ItemEsfBindingImpl extends ItemEsfBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.house_image, 5);
    sViewsWithIds.put(R.id.vr_icon, 6);
    sViewsWithIds.put(R.id.video_icon, 7);
    sViewsWithIds.put(R.id.tag_view, 8);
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

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before any
   * binding runs.
   */
  private long mDirtyFlags = -1;

  public ItemEsfBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ItemEsfBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[7]
        , (ListTagViewGroup) bindings[8]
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
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x8 lies inside both masks of executeBindings, 0xd and 0xa, so every text view is redone.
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
  public void setHouse(@Nullable HouseListModel house) {
    this.mHouse = house;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // The ids passed here are the same ones setVariable checks: 15 for house, 14 for houseInfo and
    // 27 for showFavorite.
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  public void setHouseInfo(@Nullable String houseInfo) {
    this.mHouseInfo = houseInfo;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  public void setShowFavorite(boolean showFavorite) {
    this.mShowFavorite = showFavorite;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (15 == variableId) {
      setHouse((HouseListModel) variable);
    } else if (14 == variableId) {
      setHouseInfo((String) variable);
    } else if (27 == variableId) {
      // The value is cast to Boolean and unboxed, so id 27 needs a non-null Boolean.
      setShowFavorite((Boolean) variable);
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
      mDirtyFlags = 0;
    }
    HouseListModel house = mHouse;
    // Mask 0xd covers house, showFavorite and full rebind, since title, village and price depend
    // on them. Example: setShowFavorite alone gives 0x4, which redoes this block but not the
    // summary line, because 0x4 & 0xa is 0.
    if ((dirtyFlags & 0xdL) != 0) {
      String title = null;
      String villageName = null;
      String totalPrice = null;
      if (house != null) {
        title = house.getTitle();
        villageName = house.getVillagename();
        totalPrice = house.getTotal_price();
      }
      // 0x5 covers house and showFavorite: the unit depends on both.
      String priceFormat = mShowFavorite
          ? mboundView3.getResources().getString(R.string.format_million_unit)
          : mboundView3.getResources().getString(R.string.format_how_much_per_month_unit);
      // When the model is null, totalPrice stays null and is handed to fallbackIfBlank with the
      // zero string resource as its fallback before formatting.
      String priceText = String.format(priceFormat,
          CommonUtils.fallbackIfBlank(totalPrice, mboundView3.getResources().getString(R.string.zero)));
      // Title and village go through CommonUtils.defaultIfBlank, so a null model passes null into
      // it rather than straight to the views.
      TextViewBindingAdapter.setText(this.mboundView1, CommonUtils.defaultIfBlank(title));
      TextViewBindingAdapter.setText(this.mboundView3, priceText);
      TextViewBindingAdapter.setText(this.mboundView4, CommonUtils.defaultIfBlank(villageName));
    }
    if ((dirtyFlags & 0xaL) != 0) {
      TextViewBindingAdapter.setText(this.mboundView2, mHouseInfo);
    }
  }
}
