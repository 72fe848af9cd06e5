/*
 * Binds a SeeModel to three ShowLabelValue rows inside a LinearLayout root, writing the agent,
 * viewer and date strings into slots 1, 2 and 3. The constructor takes the four views from the
 * inflated root and calls invalidateAll, which sets the full-rebind bit and schedules a pass.
 * setSee stores the model and sets bit 0x1. executeBindings then takes and clears the bits under
 * the lock and writes all three rows when either bit is set. setVariable accepts no id, so the
 * model can only arrive through setSee.
 */
package com.synevia.app.efwapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synevia.app.efwapp.model.myhouse.SeeModel;
import com.synevia.app.efwapp.ui.view.widget.ShowLabelValue;

/**
 * Slot 1 is the agent (ceo_name), 2 the viewer (ce_name), 3 the viewing date.
 */
public class ItemSeeBindingImpl extends ItemSeeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ShowLabelValue mboundView1;
    @NonNull
    private final ShowLabelValue mboundView2;
    @NonNull
    private final ShowLabelValue mboundView3;

    public ItemSeeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots from the root's binding tags; with no includes and no id
        // map, slots 0 to 3 are the only views found.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSeeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ShowLabelValue) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ShowLabelValue) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ShowLabelValue) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first pass writes all three rows
        // even if setSee is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, which replaces the initial all-ones value with only
                // the full-rebind bit 0x2.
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
        // Returns false for every id and stores nothing.
        return false;
    }

    @Override
    public void setSee(@Nullable SeeModel See) {
        this.mSee = See;
        synchronized(this) {
            // OR keeps a pending 0x2 set, so a setSee between invalidateAll and the pass still
            // gets a full rebind.
            mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setSee that arrives during the pass sets a fresh
            // bit and needs another pass rather than being lost.
            mDirtyFlags = 0;
        }
        SeeModel see = mSee;
        // 0x3 is see + full rebind.
        if ((dirtyFlags & 0x3L) != 0) {
            String agent = null;
            String viewer = null;
            String date = null;
            // With a null model, all three rows receive null.
            if (see != null) {
                agent = see.getCeo_name();
                viewer = see.getCe_name();
                date = see.getSee_date();
            }
            this.mboundView1.setShowLabelValue(agent);
            this.mboundView2.setShowLabelValue(viewer);
            this.mboundView3.setShowLabelValue(date);
        }
    }
    // dirty flags: bit 0 see, bit 1 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
