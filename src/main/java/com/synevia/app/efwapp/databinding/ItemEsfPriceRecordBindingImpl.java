/*
 * Binds a price-record row from a model and a separate display string, each with its own dirty bit
 * (0 and 1), plus full-rebind bit 2. executeBindings formats the model's price through
 * CommonUtils.formatPrice and appends a unit string resource. It shows that text together with the
 * record's add time, while the display string goes straight to displayText. Each group is written
 * only when its own bit or the full-rebind bit is set.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemEsfPriceRecordBindingImpl extends ItemEsfPriceRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The id in this entry is mapped to slot 4, which the constructor casts to the image view.
        sViewsWithIds.put(2131296794, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemEsfPriceRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludedLayouts, sViewsWithIds));
    }
    private ItemEsfPriceRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.displayText.setTag(null);
        // Only the tagged views at slots 0 to 3 have their tags cleared; slot 4 was found by id.
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit 2 makes both masks, 0x5 and 0x6, match on the first pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 32 takes the model and id 34 the display string; a mismatched type throws
        // ClassCastException from the cast.
        if (32 == variableId) {
            setHousePrice((com.synevia.app.efwapp.model.esf.HousePriceModel) variable);
        }
        else if (34 == variableId) {
            setDisplayText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHousePrice(@Nullable com.synevia.app.efwapp.model.esf.HousePriceModel HousePrice) {
        this.mHousePrice = HousePrice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setDisplayText(@Nullable java.lang.String PriceString) {
        this.mPriceString = PriceString;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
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
            // Snapshot and clear under the lock, so setters called during the pass leave their
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String housePricePrice = null;
        java.lang.String housePriceAddTime = null;
        java.lang.String priceString = mPriceString;
        com.synevia.app.efwapp.model.esf.HousePriceModel housePrice = mHousePrice;
        java.lang.String mboundView3AndroidStringInfo = null;
        java.lang.String priceStringFromRoundUp = null;

        // 0x5 covers bits 0 and 2; for example, setDisplayText alone leaves dirtyFlags at 0x2, so
        // the price and time are neither recomputed nor written.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model the price and add time stay null, and timeText is then given
                // null.
                if (housePrice != null) {
                    // read housePrice.getPrice()
                    housePricePrice = housePrice.getPrice();
                    // read housePrice.getAddTime()
                    housePriceAddTime = housePrice.getAddTime();
                }


                // read CommonUtils.formatPrice(housePrice.price)
                priceStringFromRoundUp = com.synevia.app.efwapp.utils.CommonUtils.formatPrice(housePricePrice);


                // formatted price followed by the unit string
                mboundView3AndroidStringInfo = (priceStringFromRoundUp) + (mboundView3.getResources().getString(2131821281));
        }
        // 0x6 covers bits 1 and 2, so displayText changes only with the display string or a full
        // rebind.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.displayText, priceString);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3AndroidStringInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, housePriceAddTime);
        }
    }
    // dirty flag: bit 0 housePrice, bit 1 priceString, bit 2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
