/*
 * Builds the room count dialog binding. mapBindings fills fifteen slots: slot 0 with a
 * LinearLayout kept privately, and slots 1 to 14 with the views listed in sViewsWithIds, which the
 * constructor hands to the superclass in that order. With no variables and no expressions, the
 * dirty-flag cycle only records that a rebind is pending until executeBindings clears it.
 */
package com.synevia.app.efwapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synevia.app.efwapp.R;

public class FragmentRoomDialogBindingImpl extends FragmentRoomDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The numbers follow the name order of the superclass fields; a slot that no longer
        // matches its cast in the constructor throws ClassCastException at construction.
        sViewsWithIds.put(R.id.balcony_check_layout, 1);
        sViewsWithIds.put(R.id.balcony_edit, 2);
        sViewsWithIds.put(R.id.balcony_recycler, 3);
        sViewsWithIds.put(R.id.bathroom_check_layout, 4);
        sViewsWithIds.put(R.id.bathroom_edit, 5);
        sViewsWithIds.put(R.id.bathroom_recycler, 6);
        sViewsWithIds.put(R.id.footer_text, 7);
        sViewsWithIds.put(R.id.hall_check_layout, 8);
        sViewsWithIds.put(R.id.hall_edit, 9);
        sViewsWithIds.put(R.id.hall_recycler, 10);
        sViewsWithIds.put(R.id.room_check_layout, 11);
        sViewsWithIds.put(R.id.room_edit, 12);
        sViewsWithIds.put(R.id.room_recycler, 13);
        sViewsWithIds.put(R.id.title_text, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentRoomDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the highest slot, 14, plus one, and it must grow with each id added above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentRoomDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.synevia.app.efwapp.ui.view.widget.CheckableLinearLayout) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.synevia.app.efwapp.ui.view.widget.CheckableLinearLayout) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.synevia.app.efwapp.ui.view.widget.CheckableLinearLayout) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.synevia.app.efwapp.ui.view.widget.CheckableLinearLayout) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag links root to this binding so the binding can later be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is refused with false, since this binding holds no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Clearing the flags under the lock is the whole rebind, after which hasPendingBindings
        // returns false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flags: 0x1 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
