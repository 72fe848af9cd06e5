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
import com.synevia.app.efwapp.utils.CommonUtils;

/**
 * Binds a house, a subtitle and a showDetails state into a video list row.
 */
public class ItemVideoListBindingImpl extends ItemVideoListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the cover image is found by id, in slot 5. Slots 0 to 4 come from binding tags.
    sViewsWithIds.put(R.id.icon_video_cover, 5);
  }

  @NonNull
  private final TextView viewNumView;

  // bits of state waiting to be rebound
  private long mDirtyFlags = -1;

  public ItemVideoListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemVideoListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[5], (LinearLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]
    );
    this.rootLayout.setTag(null);
    this.viewNumView = (TextView) bindings[1];
    this.viewNumView.setTag(null);
    this.titleView.setTag(null);
    this.priceView.setTag(null);
    this.subtitleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The bits are 0x1 for house, 0x2 for subtitle, 0x4 for showDetails and 0x8 for a full rebind.
      mDirtyFlags = 8;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Each id here must match the one its setter passes to notifyPropertyChanged.
      if (32 == variableId) {
            setHouse((HouseListModel) variable);
        }
        else if (14 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (27 == variableId) {
            setShowDetails((java.lang.Boolean) variable);
        }
        else {
          variableSet = false;
        }
    return variableSet;
  }

    @Override
    public void setHouse(@Nullable HouseListModel House) {
      this.mHouse = House;
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(32);
      super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
      this.mSubtitle = Subtitle;
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(14);
      super.requestRebind();
    }
    @Override
    public void setShowDetails(boolean ShowDetails) {
      this.mShowDetails = ShowDetails;
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(27);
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
        HouseListModel house = mHouse;
        java.lang.String subtitle = mSubtitle;
        boolean showDetails = mShowDetails;
    String noPrice = null;
    // Mask 0xd covers house, showDetails or a full rebind, which are everything that feeds the price
    // text.
    long dirtyHouseOrShowDetails = dirtyFlags & 0xdL;
    String houseViewnum;
    String titleText;
    int subtitleVisibility;
    String priceText;

    if (dirtyHouseOrShowDetails != 0) {
        if (dirtyHouseOrShowDetails != 0) {
            // Bits 0x10 to 0x80 only record which branch showDetails took. They live in the local
            // copy and never reach mDirtyFlags.
            dirtyFlags |= showDetails ? 0x20L : 0x10L;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            dirtyFlags |= showDetails ? 0x80L : 0x40L;
        }
        // Mask 0x9 covers house or a full rebind, because the title and view count depend on the
        // house alone.
        if ((dirtyFlags & 0x9L) != 0) {
            String houseTitle;
            if (house != null) {
                houseTitle = house.getTitle();
                houseViewnum = house.getViewnum();
            } else {
                houseTitle = null;
                houseViewnum = null;
            }
            titleText = CommonUtils.defaultIfBlank(houseTitle);
        } else {
            titleText = null;
            houseViewnum = null;
        }
        // With no house the price is null, so the fallback string is used, followed by the suffix
        // that showDetails picks.
        String houseTotal_price = house != null ? house.getTotal_price() : noPrice;
        String priceSuffix = showDetails ? priceView.getResources().getString(2131821281) : priceView.getResources().getString(2131821078);
        // For example, a total price of "120" with showDetails false gives "120" followed by the
        // other suffix resource.
        priceText = CommonUtils.fallbackIfBlank(houseTotal_price, priceView.getResources().getString(2131822410)) + priceSuffix;
        // Mask 0xc covers showDetails or a full rebind. Visibility depends on nothing else.
        if ((dirtyFlags & 0xcL) != 0) {
            subtitleVisibility = showDetails ? View.VISIBLE : View.GONE;
        } else {
            subtitleVisibility = 0;
        }
    } else {
        priceText = null;
        titleText = null;
        houseViewnum = null;
        subtitleVisibility = 0;
    }
    // Mask 0xa covers subtitle or a full rebind. The subtitle text does not depend on house or
    // showDetails.
    long dirtySubtitle = 0xaL & dirtyFlags;
    if ((dirtyFlags & 0x9L) != 0) {
      TextViewBindingAdapter.setText(this.viewNumView, houseViewnum);
      TextViewBindingAdapter.setText(this.titleView, titleText);
    }
    if ((0xdL & dirtyFlags) != 0) {
      TextViewBindingAdapter.setText(this.priceView, priceText);
    }
    if (dirtySubtitle != 0) {
      TextViewBindingAdapter.setText(this.subtitleView, subtitle);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // This is only written under mask 0xc, so the placeholder 0 set when that mask is clear is
      // never applied.
      this.subtitleView.setVisibility(subtitleVisibility);
    }
  }
}
