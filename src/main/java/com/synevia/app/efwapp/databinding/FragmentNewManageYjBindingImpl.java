/*
 * Renders the newHouse part of a ManageDetailModel into seven label-value rows under a
 * RelativeLayout root. setManageDetail stores the model, sets bit 0x1 and asks for a rebind, while
 * invalidateAll sets bit 0x2. executeBindings later takes and clears those bits under the object
 * lock and, if either is set, rewrites all seven rows. The rows are held in one array so reads and
 * writes share an index: row i shows values[i].
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentNewManageYjBindingImpl extends FragmentNewManageYjBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.synevia.app.efwapp.ui.view.widget.ShowLabelValue[] mRows;

    public FragmentNewManageYjBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: index 0 is the root and indexes 1 to 7 are the rows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentNewManageYjBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // rows 1..7: commission, policy, settle condition, deal proof, pay type, bill type, contract
        this.mRows = new com.synevia.app.efwapp.ui.view.widget.ShowLabelValue[7];
        // Row i takes slot i + 1, so row 0 is slot 1 and row 6 is slot 7; each row's tag is
        // cleared once it is cached.
        for (int i = 0; i < 7; i++) {
            this.mRows[i] = (com.synevia.app.efwapp.ui.view.widget.ShowLabelValue) bindings[i + 1];
            this.mRows[i].setTag(null);
        }
        setRootTag(root);
        // The constructor ends by marking a full rebind, so the first pass fills all seven rows
        // even if no model was ever set.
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
        // 36 is the variable id of manageDetail; any other id changes nothing and returns false.
        if (36 == variableId) {
            setManageDetail((com.synevia.app.efwapp.model.newmanager.ManageDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setManageDetail(@Nullable com.synevia.app.efwapp.model.newmanager.ManageDetailModel ManageDetail) {
        this.mManageDetail = ManageDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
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
            // Flags are copied and cleared in one locked step, so a setter that runs during this
            // pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.synevia.app.efwapp.model.newmanager.ManageDetailModel manageDetail = mManageDetail;
        com.synevia.app.efwapp.model.newmanager.ManageDetailModel.ManageHouse newHouse = null;
        java.lang.String[] values = new java.lang.String[7];

        // 0x3 covers the model bit and the full-rebind bit: after setManageDetail alone, 0x1 & 0x3
        // = 0x1, so every row is redrawn, not only the ones whose values changed.
        if ((dirtyFlags & 0x3L) != 0) {
                if (manageDetail != null) {
                    // read manageDetail.newHouse
                    newHouse = manageDetail.getNewHouse();
                }
                // A null model or a null newHouse leaves all seven values null, and every row is
                // still rewritten below with defaultIfBlank of null.
                if (newHouse != null) {
                    values[0] = newHouse.getCommission();
                    values[1] = newHouse.getYjzc();
                    values[2] = newHouse.getJytj();
                    values[3] = newHouse.getCjpz();
                    values[4] = newHouse.getPay_type();
                    values[5] = newHouse.getBill_type();
                    // The seventh row joins the contract start and end dates into one string.
                    values[6] = com.synevia.app.efwapp.utils.CommonUtils.joinWithSpacedDash(newHouse.getContract_start_date(), newHouse.getContract_end_date());
                }
            for (int i = 0; i < 7; i++) {
                this.mRows[i].setShowLabelValue(com.synevia.app.efwapp.utils.CommonUtils.defaultIfBlank(values[i]));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): manageDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
