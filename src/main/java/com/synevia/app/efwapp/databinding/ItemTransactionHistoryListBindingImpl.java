/*
 * Fills a transaction-history row from one TransactionHistoryModel. setTransaction, reached
 * directly or through variable id 32, stores the model, sets bit 0x1 and requests a rebind;
 * invalidateAll sets bit 0x2 instead. executeBindings then reads the model's getters, builds
 * strings with CommonUtils and string resources, and writes six views.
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
import com.synevia.app.efwapp.model.village.TransactionHistoryModel;
import com.synevia.app.efwapp.ui.view.widget.ShowLabelValue;
import com.synevia.app.efwapp.utils.CommonUtils;

public class ItemTransactionHistoryListBindingImpl extends ItemTransactionHistoryListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Views found by id take slots 7 to 9 of the ten-slot array; slots 0 to 6 hold the root and
    // the six views that executeBindings writes.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.label_image, 7);
    sViewsWithIds.put(R.id.tv_detail, 8);
    sViewsWithIds.put(R.id.tv_floor, 9);
  }

  @NonNull
  private final TextView titleView;
  @NonNull
  private final TextView detailView;
  @NonNull
  private final TextView floorView;
  @NonNull
  private final ShowLabelValue labelView;

  // bits of state waiting to be rebound
  private long mDirtyFlags = -1;

  public ItemTransactionHistoryListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten is the highest slot, 9, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ItemTransactionHistoryListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The base parameter order differs from slot order: the ImageView from slot 7 comes first,
    // then the root from slot 0.
    super(bindingComponent, root, 0
        , (ImageView) bindings[7], (LinearLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[6]
    );
    this.rootLayout.setTag(null);
    this.titleView = (TextView) bindings[2];
    this.titleView.setTag(null);
    this.detailView = (TextView) bindings[3];
    this.detailView.setTag(null);
    this.floorView = (TextView) bindings[4];
    this.floorView.setTag(null);
    this.labelView = (ShowLabelValue) bindings[5];
    this.labelView.setTag(null);
    this.villageNameView.setTag(null);
    this.avgPriceView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2;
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
      // Id 32 goes to setTransaction and returns true; any other id returns false and changes
      // nothing. A non-null value of another type throws ClassCastException.
      if (32 == variableId) {
            setTransaction((TransactionHistoryModel) variable);
        }
        else {
          variableSet = false;
        }
    return variableSet;
  }

    /**
     * Stores the model, marks bit 0x1, notifies property 32 and schedules a rebind; nothing is
     * read from the model until executeBindings.
     */
    @Override
    public void setTransaction(@Nullable TransactionHistoryModel Transaction) {
      this.mTransaction = Transaction;
      synchronized (this) {
        mDirtyFlags |= 0x1L;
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
    long dirtyFlags = 0;
    // Copying and zeroing under the lock means a setter called mid-pass sets a fresh bit and
    // causes another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TransactionHistoryModel Transaction = mTransaction;
    String TransactionArea = null;
    String TransactionVillagename = null;
    String TransactionRoom_num = null;
    String TransactionAvgprice = null;
    String TransactionContract_year = null;
    String TransactionContract_month = null;
    String TransactionLiving_room_num = null;
    String TransactionChaoxiang = null;
    String TransactionLouceng1 = null;
    int TransactionTotal_floor = 0;
    String avgPriceText = null;
    String dealTimeText = null;
    String villageText = null;
    String floorText = null;

    // With a null model every string stays null and the total floor stays 0.
    if ((dirtyFlags & 0x3L) != 0) {

        if (Transaction != null) {
              TransactionArea = Transaction.getArea();
              TransactionVillagename = Transaction.getVillagename();
              TransactionRoom_num = Transaction.getRoom_num();
              TransactionAvgprice = Transaction.getAvgprice();
              TransactionContract_year = Transaction.getContract_year();
              TransactionContract_month = Transaction.getContract_month();
              TransactionLiving_room_num = Transaction.getLiving_room_num();
              TransactionChaoxiang = Transaction.getChaoxiang();
              TransactionLouceng1 = Transaction.getLouceng();
              TransactionTotal_floor = Transaction.getTotal_floor();
        }

        TransactionArea = CommonUtils.formatWithUnit(TransactionArea, titleView.getResources().getString(2131822269));
        // The avgprice value is the single argument to this resource's format string; more
        // placeholders would throw MissingFormatArgumentException.
        avgPriceText = String.format(avgPriceView.getResources().getString(2131821020), TransactionAvgprice);
        // Concatenation turns a null contract year into the four letters null.
        String yearText = TransactionContract_year + labelView.getResources().getString(2131820681);
        String roomText = String.format(villageNameView.getResources().getString(2131821017), TransactionRoom_num, TransactionLiving_room_num);
        TransactionChaoxiang = CommonUtils.defaultIfBlank(TransactionChaoxiang);
        TransactionLouceng1 = CommonUtils.defaultIfBlank(TransactionLouceng1);
        dealTimeText = yearText + TransactionContract_month;
        villageText = TransactionVillagename + roomText;
        // For a total floor of 18 the text is the louceng value, the same resource as the year
        // suffix, 18, then resource 2131821001.
        String floorPrefix = TransactionLouceng1 + floorView.getResources().getString(2131820681);
        String floorWithTotal = floorPrefix + TransactionTotal_floor;
        floorText = floorWithTotal + floorView.getResources().getString(2131821001);
    }
    // Same mask as above, so the views are written exactly when the strings were rebuilt.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.titleView, TransactionArea);
      TextViewBindingAdapter.setText(this.detailView, TransactionChaoxiang);
      TextViewBindingAdapter.setText(this.floorView, floorText);
      this.labelView.setShowLabelValue(dealTimeText);
      TextViewBindingAdapter.setText(this.villageNameView, villageText);
      TextViewBindingAdapter.setText(this.avgPriceView, avgPriceText);
    }
  }
}
