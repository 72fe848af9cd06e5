/*
 * Fills a deal row from a transaction model and two preformatted strings, writing five text views
 * found by position. No view has an id, so sViewsWithIds is null and the base class gets no view
 * handles. Each setter marks its own dirty bit and requests a rebind. executeBindings snapshots
 * and clears the bits, then updates only the views those bits reach; bit 0x8 from invalidateAll
 * reaches all of them.
 */
package com.synevia.app.efwapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.model.myhouse.TransactionListModel;
import com.synevia.app.efwapp.utils.CommonUtils;

/**
 * Slot 1 is the village, 2 the price text (rooms, area, orientation), 3 the date text, 4 the deal
 * total, 5 the unit price.
 */
public class ItemErpTransactionBindingImpl extends ItemErpTransactionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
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
    @NonNull
    private final TextView mboundView5;

    public ItemErpTransactionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and the five text views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemErpTransactionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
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
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of each of the three masks in executeBindings, so this alone
                // refreshes every text view.
                mDirtyFlags = 0x8L;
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
        // Every id is refused, so the model and both strings reach the row only through the typed
        // setters.
        return false;
    }

    @Override
    public void setTransactionModel(@Nullable TransactionListModel TransactionModel) {
        this.mTransactionModel = TransactionModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setPriceText(@Nullable String PriceText) {
        this.mPriceText = PriceText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setDateText(@Nullable String DateText) {
        this.mDateText = DateText;
        synchronized(this) {
            // Example: setDateText alone leaves 0x4. Then 0x4 & 0x9 and 0x4 & 0xa are both 0,
            // while 0x4 & 0xc is 4, so only slot 3 changes.
            mDirtyFlags |= 0x4L;
        }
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
            // Reading and clearing under the lock means a setter that runs during binding leaves
            // its bit for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TransactionListModel model = mTransactionModel;
        // 0x9 is transactionModel + full rebind.
        if ((dirtyFlags & 0x9L) != 0) {
            String village = null;
            String total = null;
            String unitPrice = null;
            // A null model leaves village, total and unit price null, which clears those three
            // views.
            if (model != null) {
                village = model.getXqname();
                // The total takes getDealTotalPrice, formats it and appends the million unit; the
                // unit price puts getPrice into the per-square-metre format string.
                total = CommonUtils.formatPrice(model.getDealTotalPrice()) + this.mboundView4.getResources().getString(R.string.million_unit);
                unitPrice = String.format(this.mboundView5.getResources().getString(R.string.format_how_much_per_square_metre_unit), model.getPrice());
            }
            TextViewBindingAdapter.setText(this.mboundView1, village);
            TextViewBindingAdapter.setText(this.mboundView4, total);
            TextViewBindingAdapter.setText(this.mboundView5, unitPrice);
        }
        // 0xa is priceText + full rebind.
        if ((dirtyFlags & 0xaL) != 0) {
            // The field is read here, not snapshotted above. A value set after the flags were
            // taken still shows, and its own bit schedules another pass.
            TextViewBindingAdapter.setText(this.mboundView2, mPriceText);
        }
        // 0xc is dateText + full rebind.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, mDateText);
        }
    }
    // dirty flags: bit 0 transactionModel, bit 1 priceText, bit 2 dateText, bit 3 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
