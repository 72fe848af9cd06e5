/*
 * Shows a DeptItem's title in a single TextView. The setter and invalidateAll record pending work
 * in mDirtyFlags and request a rebind. executeBindings then reads and clears the flags under the
 * lock and writes the title as it is, with no helper applied.
 */
package com.synevia.app.efwapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemDeptBindingImpl extends ItemDeptBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null, so mapBindings finds every view by tag and there are no included
        // layouts.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView titleView;

    public ItemDeptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for rootLayout and 1 for titleView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemDeptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so the title is written on the first pass even before
        // setDeptItem is called.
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
        // Id 29 is the only one accepted; any other id returns false and leaves the binding
        // untouched.
        if (29 == variableId) {
            setDeptItem((com.synevia.app.efwapp.model.newmanager.DeptItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeptItem(@Nullable com.synevia.app.efwapp.model.newmanager.DeptItem DeptItem) {
        this.deptItem = DeptItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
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
        com.synevia.app.efwapp.model.newmanager.DeptItem deptItem = this.deptItem;
        java.lang.String deptItemTitle = null;

        // Mask 0x3 joins the item bit and the invalidate bit, so either a new item or
        // invalidateAll refreshes the title.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves deptItemTitle null, and that null is passed straight to
                // setText.
                if (deptItem != null) {
                    // read deptItem.title
                    deptItemTitle = deptItem.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, deptItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deptItem
        flag 1 (0x2L): null
    flag mapping end*/
}
