/*
 * Binds a plan row from a ChangModel and an expanded flag. The plan name goes to a text view, the
 * end date to a ShowLabelValue, and the picture list is shown only while expanded. setChangModel
 * and setExpanded each store a value, set bit 0x1 or 0x2 and ask for a rebind. executeBindings
 * takes and clears the flags under the lock and updates only the views whose own bit, or the
 * full-rebind bit 0x4, is set.
 */
package com.synevia.app.efwapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.model.myhouse.ChangModel;
import com.synevia.app.efwapp.ui.view.widget.ShowLabelValue;

/**
 * Slot 1 is the plan name, slot 2 the end date; the picture strip shows only while expanded.
 */
public class ItemErpChangBindingImpl extends ItemErpChangBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label_view, 3);
        sViewsWithIds.put(R.id.icon_view, 4);
        // The three views found by id take slots 3 to 5 and are passed to the superclass; slots 0
        // to 2 are the tagged views.
        sViewsWithIds.put(R.id.recycler_view, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ShowLabelValue mboundView2;

    public ItemErpChangBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemErpChangBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShowLabelValue) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ShowLabelValue) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Its 0x4 replaces the all-ones start value, so the first pass runs both blocks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for every id, so the model and the flag are set only through their
        // setters.
        return false;
    }

    @Override
    public void setChangModel(@Nullable ChangModel ChangModel) {
        this.changModel = ChangModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setExpanded(boolean Expanded) {
        this.expanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Changing expanded sets only 0x2, so the text views are not rewritten.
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
        ChangModel model = changModel;
        boolean isExpanded = expanded;
        // 0x5 is changModel + full rebind.
        if ((dirtyFlags & 0x5L) != 0) {
            String name = null;
            String endDate = null;
            // With a null model both strings stay null but are still written, which clears the
            // name and the end date.
            if (model != null) {
                name = model.getPlan_dic_name();
                endDate = model.getEnd_date();
            }
            TextViewBindingAdapter.setText(this.mboundView1, name);
            this.mboundView2.setShowLabelValue(endDate);
        }
        // 0x6 is expanded + full rebind.
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: after setExpanded(false) the flags are 0x2. Then 0x2 & 0x5 is 0 and 0x2 &
            // 0x6 is 2, so only the list's visibility changes, to GONE.
            this.recyclerView.setVisibility(isExpanded ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flags: bit 0 changModel, bit 1 expanded, bit 2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
