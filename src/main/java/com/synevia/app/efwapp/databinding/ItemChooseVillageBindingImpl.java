/*
 * Shows a suggested village's name and area in two text views. setVillageModel, called directly or
 * through setVariable with id 53, stores the model, sets bit 0x1, notifies listeners and asks for
 * a rebind. executeBindings takes and clears the flags under the lock. It writes both texts when
 * bit 0x1 or the full-rebind bit 0x2 is set.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synevia.app.efwapp.model.VillageBaseModel;

/**
 * Slot 1 shows the village's name, slot 2 its area.
 */
public class ItemChooseVillageBindingImpl extends ItemChooseVillageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, all three views come from layout tags, matching the three slots passed to
     * mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemChooseVillageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemChooseVillageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Its 0x2 overrides the all-ones start value, so the first pass writes both texts even
        // before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Other ids return false and change nothing.
        if (53 == variableId) {
            setVillageModel((VillageBaseModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVillageModel(@Nullable VillageBaseModel VillageModel) {
        this.mVillageModel = VillageModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 53 is the same id that setVariable checks.
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a setter called during the pass sets its
        // bit again and triggers a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VillageBaseModel villageModel = mVillageModel;
        String villageModelName = null;
        String villageModelArea = null;
        // 0x3 is villageModel + full rebind.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model both strings stay null and both views are set to null text, which
            // clears whatever an earlier model showed.
            if (villageModel != null) {
                villageModelName = villageModel.getName();
                villageModelArea = villageModel.getArea();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, villageModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, villageModelArea);
        }
    }
    // dirty flag: bit 0 villageModel, bit 1 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
