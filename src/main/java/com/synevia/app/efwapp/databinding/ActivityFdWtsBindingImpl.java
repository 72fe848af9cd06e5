/*
 * Shows three values from a warrant model in three ShowLabelValue views. setWarrantModel stores
 * the model, sets dirty bit 0x1, announces property 32 and requests a rebind, while invalidateAll
 * replaces the flags with 0x2. executeBindings takes and clears the flags under the lock. When
 * either bit is set, it reads cz_zl, cz_mj and h_total_price, runs each through a CommonUtils
 * helper, and writes the results to mboundView1, mboundView2 and mboundView3 in that order.
 */
package com.synevia.app.efwapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synevia.app.efwapp.model.fd.HouseWarrantModel;
import com.synevia.app.efwapp.ui.view.widget.ShowLabelValue;
import com.synevia.app.efwapp.utils.CommonUtils;

import io.rong.imlib.R;

public class ActivityFdWtsBindingImpl extends ActivityFdWtsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 12 are found by view id. Slot 0 is the root and slots 1 to 3 are the bound
        // ShowLabelValue views, so 13 slots are needed.
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(2131297689, 5);
        sViewsWithIds.put(2131297993, 6);
        sViewsWithIds.put(2131297969, 7);
        sViewsWithIds.put(2131296467, 8);
        sViewsWithIds.put(2131297847, 9);
        sViewsWithIds.put(2131296455, 10);
        sViewsWithIds.put(2131298016, 11);
        sViewsWithIds.put(2131296469, 12);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ShowLabelValue mboundView1;
    @NonNull
    private final ShowLabelValue mboundView2;
    @NonNull
    private final ShowLabelValue mboundView3;

    public ActivityFdWtsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityFdWtsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields are registered. The nine id-mapped views go to the base class
        // in its parameter order, while slots 0 to 3 stay private here.
        super(bindingComponent, root, 0
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[12]
            , (ScrollView) bindings[5]
            , (View) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ShowLabelValue) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ShowLabelValue) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ShowLabelValue) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment drops a pending 0x1, but 0x2 is inside the mask 0x3, so the model
                // values are still rebuilt.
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
        // Only id 32 is accepted. A non-null value of another type throws ClassCastException at
        // the cast, and any other id returns false.
        if (32 == variableId) {
            setWarrantModel((HouseWarrantModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWarrantModel(@Nullable HouseWarrantModel WarrantModel) {
        // Null is accepted, and the next pass then writes the helpers' output for null inputs to
        // all three views.
        this.warrantModel = WarrantModel;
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
            // Reading and zeroing in one locked step lets a setter that runs during the pass
            // schedule another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HouseWarrantModel warrantModel = this.warrantModel;
        String warrantModelHTotalPrice = null;
        String warrantModelCzZl = null;
        String warrantModelCzMj = null;

        // Either bit 0x1 or 0x2 rebuilds all three values together; there is no partial update.
        if ((dirtyFlags & 0x3L) != 0) {
                // When the model is null, the three locals keep their null start values and still
                // go through the helpers below.
                if (warrantModel != null) {
                    warrantModelHTotalPrice = warrantModel.getH_total_price();
                    warrantModelCzZl = warrantModel.getCz_zl();
                    warrantModelCzMj = warrantModel.getCz_mj();
                }

                // Price and area get a unit string looked up through the view each value ends up
                // in. The remaining value only passes through defaultIfBlank.
                warrantModelHTotalPrice = CommonUtils.formatWithUnit(warrantModelHTotalPrice, mboundView3.getResources().getString(2131821282));
                warrantModelCzZl = CommonUtils.defaultIfBlank(warrantModelCzZl);
                warrantModelCzMj = CommonUtils.formatWithUnit(warrantModelCzMj, mboundView2.getResources().getString(2131822269));
        }
        // This uses the same mask as above, so a pass with neither bit set computes and writes
        // nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            mboundView1.setShowLabelValue(warrantModelCzZl);
            mboundView2.setShowLabelValue(warrantModelCzMj);
            mboundView3.setShowLabelValue(warrantModelHTotalPrice);
        }
    }
    // dirty flag bits: 0x1 warrantModel, 0x2 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
