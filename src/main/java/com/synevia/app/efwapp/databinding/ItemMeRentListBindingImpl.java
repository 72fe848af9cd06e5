/*
 * Binds a HouseListModel and three extra inputs onto a rental list entry. Each of the four setters
 * sets its own dirty bit and requests a rebind; executeBindings snapshots and clears the bits,
 * then recomputes only the texts whose inputs changed. The price text combines the model's minimum
 * price, or a fallback string resource, with a suffix resource chosen by rented. Village name and
 * add time come from the model, subtitle is copied as is, and favorite picks the edit button's
 * label from two string resources.
 */
package com.synevia.app.efwapp.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.synevia.app.efwapp.model.me.HouseListModel;
import com.synevia.app.efwapp.ui.view.widget.SwipeMenuLayout;
import com.synevia.app.efwapp.utils.CommonUtils;

public class ItemMeRentListBindingImpl extends ItemMeRentListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray sparseIds = new SparseIntArray();
  static {
    // Five views are found by id only and take slots 6 to 10. The constructor uses them for the
    // content layout, the photo, the status text, and the delete and action buttons.
    sparseIds.put(2131296917, 6);
    sparseIds.put(2131296774, 7);
    sparseIds.put(2131297983, 8);
    sparseIds.put(2131296457, 9);
    sparseIds.put(2131296456, 10);
  }
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final TextView mboundView4;

  // Dirty bits: 0x1 houseList, 0x2 rented, 0x4 subtitle, 0x8 favorite, 0x10 rebind everything
  private long mDirtyFlags = -1L;

  public ItemMeRentListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots: 0 to 5 hold views carrying binding expressions, and 6 to 10 hold those listed
    // in sparseIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, sparseIds));
  }
  private ItemMeRentListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (Button) bindings[10]
      , (Button) bindings[9]
      , (Button) bindings[5]
      , (ImageView) bindings[7]
      , (LinearLayout) bindings[6]
      , (TextView) bindings[1]
      , (SwipeMenuLayout) bindings[0]
      , (TextView) bindings[8]
      );
    this.editButton.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.villageView.setTag(null);
    this.swipeLayout.setTag(null);
    setRootTag(root);
    // Starts with only bit 0x10 set, so the first pass refreshes every bound text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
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
    // Each ID maps to one setter, and a value of the wrong type fails the cast. A null passed for
    // rented or favorite throws when it is unboxed to boolean.
    if (32 == variableId) {
      setHouseList((HouseListModel) variable);
    }
    else if (27 == variableId) {
      setRented((boolean) variable);
    }
    else if (17 == variableId) {
      setSubtitle((String) variable);
    }
    else if (23 == variableId) {
      setFavorite((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHouseList(@Nullable HouseListModel HouseList) {
    this.houseList = HouseList;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }
  @Override
  public void setRented(boolean Rented) {
    this.rented = Rented;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }
  @Override
  public void setSubtitle(@Nullable String Subtitle) {
    this.subtitle = Subtitle;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }
  @Override
  public void setFavorite(boolean Favorite) {
    this.favorite = Favorite;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.synevia.app.efwapp.model.me.HouseListModel model = this.houseList;
    boolean rented = this.rented;
    java.lang.String subtitle = this.subtitle;
    boolean favorite = this.favorite;
    java.lang.String utilsFormatWithUnitMinpriceUtilsFallbackIfBlankMinp = null;
    java.lang.String utilsDefaultIfBlankModelDataVillagename = null;
    java.lang.String utilsFormatAddtimeModel = null;
    java.lang.String rentedFavoriteCancelFavoriteFavoriteAdd = null;

    // 0x13 means houseList, rented or rebind-everything, because the price text depends on both
    // the model and rented. Example: setRented alone (0x2) rebuilds the price but skips the nested
    // 0x11 block, so the village name and date are neither recomputed nor rewritten.
    if ((dirtyFlags & 0x13L) != 0) {
        dirtyFlags |= rented ? 0x100L : 0x80L;
        java.lang.String modelDataMinprice = model != null ? model.getMinprice() : null;
        // the price suffix depends on whether the house is rented
        Resources resources;
        int priceSuffixId;
        if (rented) {
            resources = mboundView3.getResources();
            priceSuffixId = 2131821281;
        }
        else {
            resources = mboundView3.getResources();
            priceSuffixId = 2131821078;
        }
        java.lang.String priceSuffix = resources.getString(priceSuffixId);
        // The minimum price, or its fallback, is passed with the chosen suffix to formatWithUnit.
        // Because arguments are evaluated first, the fallback resource is looked up on every pass,
        // even when a price is present.
        utilsFormatWithUnitMinpriceUtilsFallbackIfBlankMinp = CommonUtils.formatWithUnit(
            CommonUtils.fallbackIfBlank(modelDataMinprice, mboundView3.getResources().getString(2131822410)),
            priceSuffix);

        // This is nested in the 0x13 block, so it runs only when houseList or the rebind bit is
        // set; 0x11 is a subset of 0x13.
        if ((dirtyFlags & 0x11L) != 0) {
            java.lang.String modelDataVillagename = null;
            java.lang.String modelDataAddtime = null;
            if (model != null) {
                modelDataVillagename = model.getVillagename();
                modelDataAddtime = model.getAddtime();
            }

            utilsDefaultIfBlankModelDataVillagename = CommonUtils.defaultIfBlank(modelDataVillagename);
            utilsFormatAddtimeModel = CommonUtils.formatDateOnly(modelDataAddtime);
        }
    }
    // 0x18 means favorite or rebind-everything; favorite true and favorite false each select a
    // different string resource for the edit button's label.
    if ((dirtyFlags & 0x18L) != 0) {
        dirtyFlags |= favorite ? 0x40L : 0x20L;
        if (favorite) {
            rentedFavoriteCancelFavoriteFavoriteAdd = editButton.getResources().getString(2131820649);
        }
        else {
            rentedFavoriteCancelFavoriteFavoriteAdd = editButton.getResources().getString(2131820651);
        }
    }
    if ((dirtyFlags & 0x18L) != 0) {
        TextViewBindingAdapter.setText(this.editButton, rentedFavoriteCancelFavoriteFavoriteAdd);
    }
    // 0x14 means subtitle or rebind-everything. Subtitle gets no blank handling, so a null reaches
    // setText directly.
    if ((dirtyFlags & 0x14L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView2, subtitle);
    }
    if ((dirtyFlags & 0x13L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView3, utilsFormatWithUnitMinpriceUtilsFallbackIfBlankMinp);
    }
    // Both texts depend only on the model, so a change to rented, subtitle or favorite leaves them
    // as they were.
    if ((dirtyFlags & 0x11L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView4, utilsFormatAddtimeModel);
        TextViewBindingAdapter.setText(this.villageView, utilsDefaultIfBlankModelDataVillagename);
    }
  }
}
