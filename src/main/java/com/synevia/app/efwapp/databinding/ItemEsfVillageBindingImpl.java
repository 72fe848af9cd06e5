/*
 * Fills a village row from one model. setVillage sets dirty bit 0 and schedules a rebind, and
 * executeBindings reads four getters and turns them into three texts. The two region names are
 * joined with a separator string resource, the name passes through defaultIfBlank, and the average
 * price goes through formatWithUnit with a unit string resource. Any pending bit (model or full
 * rebind, mask 0x3) rewrites all three texts.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synevia.app.efwapp.R;

public class ItemEsfVillageBindingImpl extends ItemEsfVillageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image_view, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemEsfVillageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the three text views at 1 to 3 and the image view, found by
        // id, at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludedLayouts, sViewsWithIds));
    }
    private ItemEsfVillageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 3 has no public field, so it is held privately here to receive the joined region
        // text.
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.detailText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 so the first pass writes all three texts even while the village is
                // still null.
                mDirtyFlags = 0x2L;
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
        // Only id 32 is accepted; any other id returns false, and a wrong type under id 32 throws
        // ClassCastException.
        if (32 == variableId) {
            setVillage((com.synevia.app.efwapp.model.village.VillageListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVillage(@Nullable com.synevia.app.efwapp.model.village.VillageListModel Village) {
        this.mVillage = Village;
        synchronized(this) {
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
        synchronized(this) {
            // Reading and clearing in one locked step keeps a concurrent setVillage's bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String villageGetQuyu = null;
        java.lang.String villageGetAveragePrice = null;
        java.lang.String villageAveragePriceText = null;
        com.synevia.app.efwapp.model.village.VillageListModel village = mVillage;
        java.lang.String villageGetName = null;
        java.lang.String villageGetShangquanname = null;
        java.lang.String villageRegionText = null;
        java.lang.String villageNameText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null village all four values stay null, and the CommonUtils calls below
                // still run with those null inputs.
                if (village != null) {
                    // read village.getShangquanname()
                    villageGetShangquanname = village.getShangquanname();
                    // read village.getName()
                    villageGetName = village.getName();
                    // read village.getQuyu()
                    villageGetQuyu = village.getQuyu();
                    // read village.getAveragePrice()
                    villageGetAveragePrice = village.getAveragePrice();
                }


                // read CommonUtils.joinWithSeparator(village.Quyu, village.Shangquanname, separator)
                villageRegionText = com.synevia.app.efwapp.utils.CommonUtils.joinWithSeparator(villageGetQuyu,villageGetShangquanname,mboundView3.getResources().getString(2131821039));
                // read CommonUtils.defaultIfBlank(village.name)
                villageNameText = com.synevia.app.efwapp.utils.CommonUtils.defaultIfBlank(villageGetName);
                // read CommonUtils.formatWithUnit(village.averagePrice, unit)
                villageAveragePriceText = com.synevia.app.efwapp.utils.CommonUtils.formatWithUnit(villageGetAveragePrice,detailText.getResources().getString(2131821080));
        }
        // Same mask as the computation, so every text written here was recomputed in this pass.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, villageRegionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, villageAveragePriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, villageNameText);
        }
    }
    // dirty flag: bit 0 village, bit 1 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
