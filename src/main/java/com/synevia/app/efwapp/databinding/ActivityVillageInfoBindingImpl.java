/*
 * Fills the village profile views from one VillageListModel. setModel stores the model and marks
 * bit 0 dirty, and executeBindings later gathers seventeen strings from it and pushes each into
 * its view. Slot 0 is the root, slots 1 to 14 are ShowLabelValue rows kept in an array, 15 to 17
 * are plain text views, and 18 is the contact bar handed to the base class.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.model.village.VillageListModel;
import com.synevia.app.efwapp.ui.view.widget.ShowLabelValue;
import com.synevia.app.efwapp.utils.CommonUtils;

/**
 * Slots 1 to 14 are label rows and 15 to 17 text blocks, all bound to the model; slot 18 is the
 * contact bar, found by id. Empty values show the "none" text.
 */
public class ActivityVillageInfoBindingImpl extends ActivityVillageInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the contact bar is reached by id. The bound views are found through their binding
        // tags, so the id table needs just this entry at slot 18.
        sViewsWithIds.put(R.id.contact_layout, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final ShowLabelValue[] rows = new ShowLabelValue[14];
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;

    public ActivityVillageInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots: root at 0, rows at 1 to 14, text blocks at 15 to 17, contact bar at 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ActivityVillageInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Row i of the array takes slot i + 1, so rows[0] is slot 1 and rows[13] is slot 14; the
        // loop bound ties the slot range to the array length of 14.
        for (int i = 0; i < rows.length; i++) {
            rows[i] = (ShowLabelValue) bindings[i + 1];
            rows[i].setTag(null);
        }
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2 replaces any pending bits, including the all-ones value from the field
            // initializer, with the full-rebind bit alone.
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
        // Variable id 32 is the model; any other id is refused with false.
        if (32 == variableId) {
            setModel((VillageListModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable VillageListModel Model) {
        // The model is stored before the bit is set, so a pass that sees bit 0 also sees the new
        // model; notifyPropertyChanged then tells observers of property 32.
        this.mModel = Model;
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
        // 0x3 is model + full rebind.
        if ((dirtyFlags & 0x3L) == 0) {
            // With neither bit set the pass does nothing, for example a second pass right after
            // one that already cleared the flags.
            return;
        }
        VillageListModel m = mModel;
        // Index i of values feeds rows[i] for 0 to 13, and indices 14 to 16 feed the three text
        // blocks. With a null model every entry stays null, and each view gets
        // defaultIfBlank(null).
        String[] values = new String[17];
        if (m != null) {
            // The region and business area are joined with the half_line string, and the average
            // price is combined with the per-square-metre unit string.
            values[0] = CommonUtils.joinWithSeparator(m.getQuyu(), m.getShangquanname(),
                    mboundView0.getResources().getString(R.string.half_line));
            values[1] = m.getAddr();
            values[2] = CommonUtils.formatWithUnit(m.getAveragePrice(),
                    mboundView0.getResources().getString(R.string.how_much_per_square_metre_unit));
            values[3] = m.getYears();
            values[4] = m.getPropertyTypename();
            values[5] = m.getDev_name();
            values[6] = m.getBuild_num();
            values[7] = m.getDoor_num();
            values[8] = m.getMetro();
            values[9] = m.getPro_company();
            values[10] = m.getPropertyfee();
            values[11] = m.getGreen_rate();
            values[12] = m.getVol_rate();
            values[13] = m.getCarnum();
            values[14] = m.getTraffic_remarks();
            values[15] = m.getNearby_remarks();
            values[16] = m.getRemark();
        }
        // Every row is written on each pass that gets this far, whether the model or a full rebind
        // triggered it.
        for (int i = 0; i < rows.length; i++) {
            rows[i].setShowLabelValue(CommonUtils.defaultIfBlank(values[i]));
        }
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, CommonUtils.defaultIfBlank(values[14]));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, CommonUtils.defaultIfBlank(values[15]));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, CommonUtils.defaultIfBlank(values[16]));
    }
    // dirty flag: bit 0 model, bit 1 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
