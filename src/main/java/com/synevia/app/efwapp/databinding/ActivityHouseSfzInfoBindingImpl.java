/*
 * Shows a stored ID card by copying three HouseWarrantModel values into three ShowLabelValue rows;
 * the pictures, validity text and re-upload bar are only handed to the parent. setOwnerInfo,
 * called directly or through setVariable with id 41, sets flag 0x1 and schedules a rebind, and
 * invalidateAll sets 0x2. executeBindings clears both flags under the lock and refreshes the rows
 * if either was set.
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

public class ActivityHouseSfzInfoBindingImpl extends ActivityHouseSfzInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The three rows without ids take slots 1 to 3 by position, so the views with ids start at
        // 4. That is why the array needs 8 slots.
        sViewsWithIds.put(R.id.back_image, 4);
        sViewsWithIds.put(R.id.front_image, 5);
        sViewsWithIds.put(R.id.re_upload_layout, 6);
        sViewsWithIds.put(R.id.validity_text, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.synevia.app.efwapp.ui.view.widget.ShowLabelValue mboundView1;
    @NonNull
    private final com.synevia.app.efwapp.ui.view.widget.ShowLabelValue mboundView2;
    @NonNull
    private final com.synevia.app.efwapp.ui.view.widget.ShowLabelValue mboundView3;

    public ActivityHouseSfzInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityHouseSfzInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.synevia.app.efwapp.ui.view.widget.ShowLabelValue) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.synevia.app.efwapp.ui.view.widget.ShowLabelValue) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.synevia.app.efwapp.ui.view.widget.ShowLabelValue) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The constructor calls this method, so the first pass always runs. It reads whatever
            // ownerInfo holds at that moment, which is null if nothing has been set.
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
        // 41 is the id that setOwnerInfo announces. Other ids return false, and a value that is
        // not a HouseWarrantModel fails the cast.
        if (41 == variableId) {
            setOwnerInfo((com.synevia.app.efwapp.model.fd.HouseWarrantModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setOwnerInfo(@Nullable com.synevia.app.efwapp.model.fd.HouseWarrantModel ownerInfo) {
        this.mOwnerInfo = ownerInfo;
        synchronized(this) {
            // The flag is ORed, so a pending 0x2 survives. For example, 0x2 | 0x1 gives 0x3, which
            // is still one rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Worked example: 0x3 & 0x3 = 3 and 0x1 & 0x3 = 1, so both refresh the rows, while flags
        // of 0 leave them untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            com.synevia.app.efwapp.model.fd.HouseWarrantModel ownerInfo = mOwnerInfo;
            // Rows 1 to 3 take getYz_sfz_name, getYz_sfz_No and getYz_sfz_address in that order. A
            // null ownerInfo gives null to each row, and every value still passes through
            // CommonUtils.defaultIfBlank.
            mboundView1.setShowLabelValue(CommonUtils.defaultIfBlank(ownerInfo == null ? null : ownerInfo.getYz_sfz_name()));
            mboundView2.setShowLabelValue(CommonUtils.defaultIfBlank(ownerInfo == null ? null : ownerInfo.getYz_sfz_No()));
            mboundView3.setShowLabelValue(CommonUtils.defaultIfBlank(ownerInfo == null ? null : ownerInfo.getYz_sfz_address()));
        }
    }
    // dirty flags: 0x1 ownerInfo, 0x2 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
