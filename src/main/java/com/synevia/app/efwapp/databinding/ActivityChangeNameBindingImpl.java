/*
 * Generated binding for the name page. setName or setVariable stores mName, sets bit 0 and
 * requests a rebind. executeBindings then snapshots and clears the flags under the lock and copies
 * the name into the label in slot 1. The edit box in slot 2 is located by id and never written by
 * the binding.
 */
package com.synevia.app.efwapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.synevia.app.efwapp.R;

/**
 * Slot 1 is the label showing name; slot 2 the edit box.
 */
public class ActivityChangeNameBindingImpl extends ActivityChangeNameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the edit box has an id. The label at slot 1 is found through its layout tag,
        // because it carries a binding expression.
        sViewsWithIds.put(R.id.name_edit_text, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public ActivityChangeNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the name label and the edit box.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityChangeNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        // Clears the label's tag now that mapBindings has located it, the same way the root's tag
        // is cleared above.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 means a full rebind. After construction the flags are 0x2, so the first
                // executeBindings writes the label even if setName was never called, leaving it
                // with the null mName.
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
        // 34 is the id setName itself passes to notifyPropertyChanged. Any other id returns false
        // so the caller knows the variable was not taken.
        if (34 == variableId) {
            setName((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            // The flag is set under the same lock that executeBindings uses to read and clear the
            // flags, so a change made while bindings run still sets its bit and is handled by the
            // following rebind.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding under id 34 before the rebind is scheduled.
        notifyPropertyChanged(34);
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
            // The flags are copied and zeroed in one locked step, so a setter running after this
            // point marks a fresh bit instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String name = mName;
        // 0x3 is name + full rebind.
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: setName("a") turns the flags into 0x1, and 0x1 & 0x3 is non-zero, so the
            // label shows "a".
            TextViewBindingAdapter.setText(this.mboundView1, name);
        }
    }
    // dirty flag: bit 0 name, bit 1 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
