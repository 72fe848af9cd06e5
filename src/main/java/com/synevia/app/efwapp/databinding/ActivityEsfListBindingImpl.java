/*
 * Binds a layout whose 24 id-located views (image views, an EditText, plain views, linear and
 * relative layouts, text views and an XRecyclerView) become base-class fields. The root
 * RelativeLayout is kept in a private field. The layout has no variables or expressions, so
 * invalidateAll and hasPendingBindings only track a single pending-rebind bit, and executeBindings
 * clears it without writing to any view.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.rong.callkit.R;

public class ActivityEsfListBindingImpl extends ActivityEsfListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a fixed slot from 1 to 24 and slot 0 is the root, so the array built by
        // mapBindings needs 25 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297543, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(2131297039, 3);
        sViewsWithIds.put(2131296639, 4);
        sViewsWithIds.put(io.rong.imkit.R.id.tv_title, 5);
        sViewsWithIds.put(2131296913, 6);
        sViewsWithIds.put(2131297537, 7);
        sViewsWithIds.put(2131297942, 8);
        sViewsWithIds.put(2131296840, 9);
        sViewsWithIds.put(2131297534, 10);
        sViewsWithIds.put(2131297932, 11);
        sViewsWithIds.put(2131296838, 12);
        sViewsWithIds.put(2131297514, 13);
        sViewsWithIds.put(2131297814, 14);
        sViewsWithIds.put(2131296786, 15);
        sViewsWithIds.put(2131297528, 16);
        sViewsWithIds.put(2131297903, 17);
        sViewsWithIds.put(2131296828, 18);
        sViewsWithIds.put(2131297530, 19);
        sViewsWithIds.put(2131297921, 20);
        sViewsWithIds.put(2131296832, 21);
        sViewsWithIds.put(2131297483, 22);
        sViewsWithIds.put(2131298107, 23);
        sViewsWithIds.put(2131296700, 24);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityEsfListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the root plus the 24 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityEsfListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are declared. The casts follow the base-class constructor's
        // parameter order, and each index points back to the id registered for it in the static
        // block.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.view.View) bindings[24]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[22]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[23]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's mapping tag. setRootTag then attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves 0x1 set, so hasPendingBindings reports true until the first executeBindings.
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
        // There is nothing to assign, and every id is answered with true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change here leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
