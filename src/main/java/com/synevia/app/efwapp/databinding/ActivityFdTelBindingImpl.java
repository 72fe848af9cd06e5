/*
 * Binds a form layout with no variables and no expressions. The constructor maps the root and five
 * id-marked views into a six-slot array and passes five of them to the base class. Each rebind
 * only clears the dirty flag. Calls run invalidateAll, then requestRebind, then executeBindings.
 * hasPendingBindings reports true only from the first of these until the last.
 */
package com.synevia.app.efwapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synevia.app.efwapp.ui.view.widget.TimeTextView;

import io.rong.imkit.R;

public class ActivityFdTelBindingImpl extends ActivityFdTelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 1 to 5 and slot 0 is the root LinearLayout, hence 6 slots.
        sViewsWithIds.put(2131297992, 1);
        sViewsWithIds.put(2131296614, 2);
        sViewsWithIds.put(2131297991, 3);
        sViewsWithIds.put(2131296615, 4);
        sViewsWithIds.put(R.id.btn_commit, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityFdTelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityFdTelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from id order: slot 5 is the button, slots 2 and 4 are the inputs,
        // slot 3 is the countdown and slot 1 is the hint. No observable local fields are
        // registered.
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (EditText) bindings[2]
            , (EditText) bindings[4]
            , (TimeTextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is reported as set, yet nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions, clearing the flag is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
