/*
 * Maps an invite screen layout into twelve slots and passes the keyed views to
 * ActivityInviteBinding. The root RelativeLayout takes slot 0 and eleven keyed views take slots 1
 * to 11. It binds no variables, so executeBindings only clears the dirty flag that invalidateAll
 * set in the constructor, and setVariable and onFieldChange never touch a view.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.rong.imlib.R;

public class ActivityInviteBindingImpl extends ActivityInviteBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Keys and slots stay one to one. The slot count of 12 passed to mapBindings is one more
        // than the highest slot used here, 11.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(2131298103, 2);
        sViewsWithIds.put(2131296944, 3);
        sViewsWithIds.put(2131296788, 4);
        sViewsWithIds.put(2131297535, 5);
        sViewsWithIds.put(2131297157, 6);
        sViewsWithIds.put(2131296970, 7);
        sViewsWithIds.put(2131296529, 8);
        sViewsWithIds.put(2131296789, 9);
        sViewsWithIds.put(2131297536, 10);
        sViewsWithIds.put(2131297158, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityInviteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order does not follow field order: firstImage comes from slot 8, secondImage from
        // slot 4, thirdImage from slot 9, divider from slot 1 (keyed by R.id.title) and webView
        // from slot 2. If the view in a slot has a different type, its cast fails here at
        // construction.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.view.View) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
