/*
 * Concrete binding for the mall list item: it locates five views in the inflated layout, keeps the
 * model and hidden inputs, and copies them into the views. Each setter records a dirty bit and
 * asks for a rebind. executeBindings later takes and clears the bits under the object's lock and
 * refreshes only the views whose inputs changed. The model drives the title text and the
 * ShowLabelValue, each passed through CommonUtils.defaultIfBlank; hidden drives the badge's
 * visibility.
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

import com.synevia.app.efwapp.model.me.MallListModel;
import com.synevia.app.efwapp.ui.view.widget.ShowLabelValue;
import com.synevia.app.efwapp.utils.CommonUtils;

public class ItemMallListBindingImpl extends ItemMallListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray sparseIds = new SparseIntArray();
  static {
    // Adds one view that is found by id rather than by a binding expression and places it in slot
    // 4 of the bindings array, which is where the constructor reads imageView.
    sparseIds.put(2131296808, 4);
  }
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final ShowLabelValue mboundView2;

  // Dirty bits: 0x1 model, 0x2 hidden, 0x4 rebind everything
  private long mDirtyFlags = -1L;

  public ItemMallListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: 0 is the root layout, 1 and 2 are the title text and the label-value view, 3 is
    // the badge and 4 is the image.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, sparseIds));
  }
  private ItemMallListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (TextView) bindings[3]
      , (ImageView) bindings[4]
      , (LinearLayout) bindings[0]
      );
    this.badgeView.setTag(null);
    this.rootLayout.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (ShowLabelValue) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Replaces the all-ones start value of mDirtyFlags with only the rebind-everything bit, so the
    // first executeBindings fills every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
    if (32 == variableId) {
      setModel((MallListModel) variable);
    }
    else if (22 == variableId) {
      setHidden((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable MallListModel Model) {
    this.model = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }
  @Override
  public void setHidden(boolean Hidden) {
    this.hidden = Hidden;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and cleared together under the lock, so a setter that runs during this
    // pass sets its bit for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String modelDataTitle = null;
    java.lang.String modelDataPoints = null;
    com.synevia.app.efwapp.model.me.MallListModel model = this.model;
    int viewVisibility = 0;
    boolean hidden = this.hidden;
    java.lang.String defaultIfBlankModelDataTitle = null;
    java.lang.String defaultIfBlankModelDataPointsModelDataTitle = null;

    // 0x5 means model or rebind-everything, so a call that only changed hidden (flags 0x2) skips
    // this block and leaves both texts untouched. A null model leaves title and points null, and
    // both still go through defaultIfBlank.
    if ((dirtyFlags & 0x5L) != 0) {
        if (model != null) {
          modelDataTitle = model.getTitle();
          modelDataPoints = model.getPoints();
        }

        defaultIfBlankModelDataTitle = CommonUtils.defaultIfBlank(modelDataTitle);
        defaultIfBlankModelDataPointsModelDataTitle = CommonUtils.defaultIfBlank(modelDataPoints);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        dirtyFlags |= hidden ? 0x10L : 0x8L;
        // Example: hidden true gives View.GONE, so the badge takes no space; false, including the
        // default before any setHidden call, gives View.VISIBLE.
        viewVisibility = (hidden) ? View.GONE : View.VISIBLE;
    }
    if ((dirtyFlags & 0x6L) != 0) {
        this.badgeView.setVisibility(viewVisibility);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView1, defaultIfBlankModelDataTitle);
        this.mboundView2.setShowLabelValue(defaultIfBlankModelDataPointsModelDataTitle);
    }
  }
}
