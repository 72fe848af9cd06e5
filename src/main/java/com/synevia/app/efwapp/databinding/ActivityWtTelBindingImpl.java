/*
 * Maps the signing check layout into six slots: the root at 0, and the button, three edit fields
 * and countdown view at 1 to 5. It hands those five views to the base class in that order. There
 * are no variables: setVariable refuses every id with false, and a binding pass only clears the
 * dirty flag.
 */
package com.synevia.app.efwapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synevia.app.efwapp.R;

public class ActivityWtTelBindingImpl extends ActivityWtTelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id is paired with the slot the constructor below casts, so changing a number here
        // requires changing the matching cast and constructor argument.
        sViewsWithIds.put(R.id.commit_button, 1);
        sViewsWithIds.put(R.id.first_edit, 2);
        sViewsWithIds.put(R.id.second_edit, 3);
        sViewsWithIds.put(R.id.third_edit, 4);
        sViewsWithIds.put(R.id.time_text_view, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWtTelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityWtTelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (com.synevia.app.efwapp.ui.view.widget.TimeTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the full-rebind bit remains set, replacing the all-ones start value.
            mDirtyFlags = 0x1L;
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
        return false;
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
            // The flag is cleared under the lock, so hasPendingBindings turns false after the
            // pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flags: 0x1 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
