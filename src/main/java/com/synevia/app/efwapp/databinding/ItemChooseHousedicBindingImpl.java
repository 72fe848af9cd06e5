/*
 * Fills the estate row's two text views with the name and address of an ERPHouseDic. setHouseDic,
 * called directly or through setVariable with id 16, stores the model, sets bit 0x1, notifies
 * listeners and asks for a rebind. executeBindings takes and clears the flags under the lock. It
 * rewrites both texts when bit 0x1 or the full-rebind bit 0x2 is set.
 */
package com.synevia.app.efwapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.utils.CommonUtils;

public class ItemChooseHousedicBindingImpl extends ItemChooseHousedicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The id map stays empty, so all three views are found by layout tag at slots 0 to 2.
        sViewsWithIds = new SparseIntArray();
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemChooseHousedicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root and the two tagged text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemChooseHousedicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets 0x2 after the field initializers have run, replacing the all-ones start value so
        // the first pass writes both texts.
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
        // Other ids return false without touching the model.
        if (16 == variableId) {
            setHouseDic((com.synevia.app.efwapp.model.base.ERPHouseDic) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setHouseDic(@Nullable com.synevia.app.efwapp.model.base.ERPHouseDic houseDic) {
        this.mHouseDic = houseDic;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing under the lock means a setter that runs during this pass sets its
        // bit afresh and gets a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.synevia.app.efwapp.model.base.ERPHouseDic houseDic = mHouseDic;
            // A null model sends null to defaultIfBlank for both name and address, so the views
            // are still rewritten.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView1, CommonUtils.defaultIfBlank(houseDic == null ? null : houseDic.getName()));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView2, CommonUtils.defaultIfBlank(houseDic == null ? null : houseDic.getAddr()));
        }
    }
    // dirty flags: 0x1 houseDic, 0x2 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
