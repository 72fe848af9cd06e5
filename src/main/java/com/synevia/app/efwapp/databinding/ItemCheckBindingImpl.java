/*
 * Sets the background of an option check box from one boolean: the round white drawable when
 * checked, the plain option drawable when not. setChecked, called directly or through setVariable
 * with id 10, stores the flag, sets bit 0x1, notifies listeners and asks for a rebind.
 * executeBindings takes and clears the flags under the lock. It swaps the drawable when bit 0x1 or
 * the full-rebind bit 0x2 is set. The CheckBox's own checked state is never set in this class.
 */
package com.synevia.app.efwapp.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.synevia.app.efwapp.R;

/**
 * Binds checked to the check box's background: the round white frame of the black-text style when
 * set, the plain frame when not.
 */
public class ItemCheckBindingImpl extends ItemCheckBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no includes and no id map, both views come from layout tags: the root at slot 0 and
        // the check box at slot 1.
        sViewsWithIds = null;
    }
    @NonNull
    private final FrameLayout mboundView0;

    public ItemCheckBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[1]
            );
        // Clears the layout tag that mapBindings used, as is done for the root below.
        this.checkBox.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        if (10 == variableId) {
            // The value must be a non-null Boolean, because a null is unboxed for the primitive
            // parameter and throws NullPointerException.
            setChecked((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChecked(boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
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
        Drawable background = null;
        boolean checked = mChecked;

        if ((dirtyFlags & 0x3L) != 0) {
            // The drawable is looked up again on every pass using the check box's context; true
            // gives round_white_bn and false gives bg_option_normal.
            background = AppCompatResources.getDrawable(this.checkBox.getContext(),
                    checked ? R.drawable.round_white_bn : R.drawable.bg_option_normal);
            ViewBindingAdapter.setBackground(this.checkBox, background);
        }
    }
    // dirty flag bits: 0x1 checked, 0x2 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
