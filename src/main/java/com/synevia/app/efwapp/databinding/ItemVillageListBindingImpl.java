/*
 * Fills a village row from a VillageListModel into name, price and district TextViews; the cover
 * and tag group are found by id and handed to the base class. setVillage, or setVariable with id
 * 53, stores the model, sets 0x1, notifies property 53 and requests a rebind. executeBindings
 * formats the average price into a string resource. The name and district go through
 * CommonUtils.defaultIfBlank before they are set.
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
import com.synevia.app.efwapp.model.village.VillageListModel;
import com.synevia.app.efwapp.ui.view.widget.ListTagViewGroup;
import com.synevia.app.efwapp.utils.CommonUtils;

/**
 * Binds a village row: name, average price and district. Bits: 0x1 village, 0x2 invalidate all.
 */
public class ItemVillageListBindingImpl extends ItemVillageListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // cover and tag_group are located by id into slots 4 and 5, past the tagged slots 0 to 3, so
    // six slots are mapped.
    sViewsWithIds.put(R.id.cover, 4);
    sViewsWithIds.put(R.id.tag_group, 5);
  }

  /**
   * -1 has every bit set, so hasPendingBindings is true until the constructor's invalidateAll
   * narrows the flags to 0x2.
   */
  private long mDirtyFlags = -1;

  public ItemVillageListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemVillageListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slot order must follow the base constructor's parameter order; the id-mapped views enter
    // as slots 4 and 5.
    super(bindingComponent, root, 0
        , (ImageView) bindings[4], (LinearLayout) bindings[0], (TextView) bindings[1]
        , (ListTagViewGroup) bindings[5], (TextView) bindings[2], (TextView) bindings[3]
    );
    this.container.setTag(null);
    this.nameView.setTag(null);
    this.priceView.setTag(null);
    this.areaView.setTag(null);
    setRootTag(root);
    // Runs after the views are tagged and assigned, so the first pass writes all three texts even
    // with no village set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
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
  public void setVillage(@Nullable VillageListModel village) {
    this.mVillage = village;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Uses the same id, 53, that setVariable accepts.
    notifyPropertyChanged(53);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (53 == variableId) {
      setVillage((VillageListModel) variable);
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
    // Taking and zeroing the bits under the lock lets a setVillage during the pass schedule
    // another pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    VillageListModel village = mVillage;
    if ((dirtyFlags & 0x3L) != 0) {
      String name = null;
      String averagePrice = null;
      String district = null;
      // A null village leaves all three strings null, so the row still gets formatted price text
      // and defaulted name and district.
      if (village != null) {
        name = village.getName();
        averagePrice = village.getAveragePrice();
        district = village.getShangquanname();
      }
      // priceView's resources supply both the format string and the fallback passed to
      // CommonUtils.fallbackIfBlank. String.format uses the default locale.
      String priceText = String.format(
          priceView.getResources().getString(R.string.format_how_much_per_square_metre_unit),
          CommonUtils.fallbackIfBlank(averagePrice, priceView.getResources().getString(R.string.zero)));
      TextViewBindingAdapter.setText(this.nameView, CommonUtils.defaultIfBlank(name));
      TextViewBindingAdapter.setText(this.priceView, priceText);
      TextViewBindingAdapter.setText(this.areaView, CommonUtils.defaultIfBlank(district));
    }
  }
}
