/*
 * Fills the good-house row from a house model, a caption and the editable flag. Each setter stores
 * its value, ORs in its own dirty bit and requests a rebind. executeBindings then takes the bits
 * and redraws only the texts whose inputs changed.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.model.esf.HouseListModel;

public class ItemGoodHouseBindingImpl extends ItemGoodHouseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 4 to 8 of nine. Slots 0 to 3 hold the root and the three bound text
        // views, which are found by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 4);
        sViewsWithIds.put(R.id.vr_icon, 5);
        sViewsWithIds.put(R.id.video_icon, 6);
        sViewsWithIds.put(R.id.title_view, 7);
        sViewsWithIds.put(R.id.tag_layout, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemGoodHouseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemGoodHouseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.synevia.app.efwapp.ui.view.widget.ListTagViewGroup) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The first rebind runs on defaults. The total price goes through fallbackIfBlank into the
        // per-month format, the average text is cleared and the caption is empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 sits above the three variable bits and matches both masks in
                // executeBindings, so every text is redrawn.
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
        // Every id is refused, so values reach this binding only through the typed setters. Those
        // setters send no property notifications.
        return false;
    }

    @Override
    public void setHouseModel(@Nullable HouseListModel houseModel) {
        this.mHouseModel = houseModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setCaption(@Nullable String caption) {
        this.mCaption = caption;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setEditable(boolean editable) {
        this.mEditable = editable;
        synchronized(this) {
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
            // The flags are read and cleared under the lock, so a setter called during the rebind
            // sets a fresh bit instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0xd covers house, editable and full rebind. Example: after only setEditable(true) the
        // flags are 0x4. Since 0x4 & 0xd is nonzero, both prices are rebuilt in
        // format_million_unit, while 0x4 & 0xa is zero and the caption stays as it was.
        if ((dirtyFlags & 0xdL) != 0) {
            com.synevia.app.efwapp.model.esf.HouseListModel house = mHouseModel;
            String totalPrice = house != null ? house.getTotal_price() : null;
            String avgPrice = house != null ? house.getAvgPrice() : null;
            // Editable picks format_million_unit, otherwise format_how_much_per_month_unit. The
            // total price goes through fallbackIfBlank with the zero string as its fallback.
            String priceFormat = mboundView2.getResources().getString(mEditable ? com.synevia.app.efwapp.R.string.format_million_unit : com.synevia.app.efwapp.R.string.format_how_much_per_month_unit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, String.format(priceFormat,
                com.synevia.app.efwapp.utils.CommonUtils.fallbackIfBlank(totalPrice, mboundView2.getResources().getString(com.synevia.app.efwapp.R.string.zero))));
            // A null or empty average price clears this text instead of being formatted per square
            // metre.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, android.text.TextUtils.isEmpty(avgPrice) ? null
                : String.format(mboundView3.getResources().getString(com.synevia.app.efwapp.R.string.format_how_much_per_square_metre_unit), avgPrice));
        }
        // 0xa is caption plus full rebind.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mCaption);
        }
    }
    // dirty flags: one bit per variable in declaration order, the highest bit for a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
