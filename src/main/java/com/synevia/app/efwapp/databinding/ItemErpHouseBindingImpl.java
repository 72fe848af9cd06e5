/*
 * Turns an ERP house model and a detail string into the text of four unnamed text views in a house
 * row. The constructor maps nine views out of the inflated layout, hands the four id-carrying ones
 * to the base class, then calls invalidateAll so the first pass binds everything. Each setter
 * stores its value, sets its dirty bit under the object's lock and requests a rebind.
 * executeBindings later takes and clears the bits and refreshes only the views those bits touch.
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
import com.synevia.app.efwapp.model.myhouse.ERPHouseListModel;
import com.synevia.app.efwapp.utils.CommonUtils;

/**
 * Slot 1 is the village name, 2 the detail line, 3 the total price, 4 the unit price.
 */
public class ItemErpHouseBindingImpl extends ItemErpHouseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 8 come after the root at 0 and the bound text views at 1 to 4, so mapBindings
        // is sized 9.
        sViewsWithIds.put(R.id.image_view, 5);
        sViewsWithIds.put(R.id.tag_view, 6);
        sViewsWithIds.put(R.id.video_view, 7);
        sViewsWithIds.put(R.id.vr_view, 8);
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

    public ItemErpHouseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array in which index 0 is the root, 1
        // to 4 are the bound text views and 5 to 8 are the views registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemErpHouseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (com.synevia.app.efwapp.ui.view.widget.ListTagViewGroup) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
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
        // Sets only the full-rebind bit 0x4, which both masks in executeBindings include, so the
        // first pass fills all four texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, since the full-rebind bit already covers houseModel
                // and detailText.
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
        return false;
    }

    @Override
    public void setHouseModel(@Nullable ERPHouseListModel HouseModel) {
        this.mHouseModel = HouseModel;
        synchronized(this) {
            // Example: calling this alone leaves 0x1, which meets mask 0x5 but not 0x6, so only
            // the title and both prices are redone.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setDetailText(@Nullable String DetailText) {
        this.mDetailText = DetailText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // The bits are read and cleared in one locked step, so a setter that runs during binding
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ERPHouseListModel houseModel = mHouseModel;
        String detailText = mDetailText;
        // 0x5 is houseModel + full rebind.
        if ((dirtyFlags & 0x5L) != 0) {
            String title = null;
            String totalPrice = null;
            String unitPrice = null;
            // With a null model the three strings stay null, and the views below are set to null,
            // which clears the title and prices.
            if (houseModel != null) {
                title = houseModel.getLpzd();
                // The formatted total has the million-unit string appended; the unit price is put
                // into the per-square-metre format string.
                totalPrice = CommonUtils.formatPrice(houseModel.getTotal_price()) + this.mboundView3.getResources().getString(R.string.million_unit);
                unitPrice = String.format(this.mboundView4.getResources().getString(R.string.format_how_much_per_square_metre_unit), houseModel.getUnit_price());
            }
            TextViewBindingAdapter.setText(this.mboundView1, title);
            TextViewBindingAdapter.setText(this.mboundView3, totalPrice);
            TextViewBindingAdapter.setText(this.mboundView4, unitPrice);
        }
        // 0x6 is detailText + full rebind.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, detailText);
        }
    }
    // dirty flags: bit 0 houseModel, bit 1 detailText, bit 2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
