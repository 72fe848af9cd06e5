/*
 * Concrete binding for the project detail screen, whose only bound content is the included bottom
 * bar. The include is registered in slot 1, mapped with a two-slot array and handed to the base
 * class as bottomBinding. This binding then treats it as a child: invalidateAll,
 * hasPendingBindings and setLifecycleOwner are forwarded to it. executeBindings clears this
 * binding's own flags and then runs the child's pending bindings. A change reported by the child
 * sets flag bit 0x1.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.synevia.app.efwapp.R;

public class ActivityNewManageDetailBindingImpl extends ActivityNewManageDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // the bottom bar is a direct child of the root, in slot 1
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The first argument is the slot of the view that contains the include. The three arrays,
        // matched by position, give the include's tag name, its target slot and its layout
        // resource.
        sIncludes.setIncludes(0,
            new String[] {"activity_manage_detail_bottom"},
            new int[] {1},
            new int[] {R.layout.activity_manage_detail_bottom});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNewManageDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 2 holds the root in slot 0 and the included bottom binding in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityNewManageDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the child local field id 0, which onFieldChange routes to
        // onChangeBottomBinding.
        super(bindingComponent, root, 1
            , (com.synevia.app.efwapp.databinding.ActivityManageDetailBottomBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit in the flag mapping below.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes the bottom bar's views rebind together with this
        // layout.
        bottomBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The layout still counts as pending when only the child has work, even though its own
        // flags are 0.
        if (bottomBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any id returns true, although no value is kept.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child binding receives the same owner as this one.
        bottomBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomBinding((com.synevia.app.efwapp.databinding.ActivityManageDetailBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomBinding(com.synevia.app.efwapp.databinding.ActivityManageDetailBottomBinding BottomBinding, int fieldId) {
        // Field id 0 stands for a change to the child as a whole. Any other id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // All flags are cleared without being tested, because this layout writes no views of
            // its own.
            mDirtyFlags = 0;
        }
        // Running the child from here means one pass of this binding also applies the bottom bar's
        // pending changes.
        executeBindingsOn(bottomBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomBinding
        flag 1 (0x2L): null
    flag mapping end*/
}
