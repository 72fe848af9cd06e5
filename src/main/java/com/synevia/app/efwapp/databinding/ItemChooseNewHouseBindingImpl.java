/*
 * Fills a project chooser row from a NewManageItem: its name, its quyu and shangquan values joined
 * into one area text, and its unit price. setNewManageItem, called directly or through setVariable
 * with id 32, stores the item, sets bit 0x1, notifies listeners and asks for a rebind.
 * executeBindings takes and clears the flags under the lock and derives the three strings. It
 * writes them when bit 0x1 or the full-rebind bit 0x2 is set.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemChooseNewHouseBindingImpl extends ItemChooseNewHouseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemChooseNewHouseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemChooseNewHouseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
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
        // Its 0x2 replaces the all-ones start value set by the field initializer, so the first
        // pass writes all three texts.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false and leave the item unchanged.
        if (32 == variableId) {
            setNewManageItem((com.synevia.app.efwapp.model.newmanager.NewManageItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewManageItem(@Nullable com.synevia.app.efwapp.model.newmanager.NewManageItem NewManageItem) {
        this.mNewManageItem = NewManageItem;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.synevia.app.efwapp.model.newmanager.NewManageItem newManageItem = mNewManageItem;
        java.lang.String newManageItemName = null;
        java.lang.String newManageItemQuyu = null;
        java.lang.String newManageItemShangquan = null;
        java.lang.String newManageItemUnitPrice = null;
        java.lang.String newManageItemArea = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves name, quyu, shangquan and unit price null. Those nulls still
                // reach joinWithSpacedDash and defaultIfBlank, and the name view is set to null.
                if (newManageItem != null) {
                    newManageItemName = newManageItem.getName();
                    newManageItemQuyu = newManageItem.getQuyu();
                    newManageItemShangquan = newManageItem.getShangquan();
                    newManageItemUnitPrice = newManageItem.getUnit_price();
                }
                // Quyu is passed first and shangquan second.
                newManageItemArea = com.synevia.app.efwapp.utils.CommonUtils.joinWithSpacedDash(newManageItemQuyu, newManageItemShangquan);
                // Only the price goes through defaultIfBlank; the name is shown as it comes.
                newManageItemUnitPrice = com.synevia.app.efwapp.utils.CommonUtils.defaultIfBlank(newManageItemUnitPrice);
        }
        // Same test as the block above, so the strings are derived and written in the same pass.
        // With neither bit set, both blocks are skipped and the views keep their text.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, newManageItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, newManageItemArea);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, newManageItemUnitPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newManageItem
        flag 1 (0x2L): null
    flag mapping end*/
}
