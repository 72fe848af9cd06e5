/*
 * Supplies the concrete binding for the buy evaluation layout. The static table maps five view ids
 * to slots 1 to 5 so mapBindings can find them, and slot 0 holds the root ScrollView. The private
 * constructor casts each slot to its view type and passes them to the superclass. There are no
 * variables, so a binding pass only clears the dirty flags.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentBuyEvaluationBindingImpl extends FragmentBuyEvaluationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.synevia.app.efwapp.R.id.linearLayoutOne, 1);
        sViewsWithIds.put(com.synevia.app.efwapp.R.id.button, 2);
        sViewsWithIds.put(com.synevia.app.efwapp.R.id.linearLayoutTwo, 3);
        sViewsWithIds.put(com.synevia.app.efwapp.R.id.firstLabelText, 4);
        sViewsWithIds.put(com.synevia.app.efwapp.R.id.secondLabelText, 5);
    }
    private long mDirtyFlags = -1L;

    public FragmentBuyEvaluationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 covers the root plus the five id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentBuyEvaluationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[2]
                , (com.synevia.app.efwapp.ui.view.widget.ShowLabelTextView) bindings[4]
                , (com.synevia.app.efwapp.ui.view.widget.ShowLabelTextView) bindings[5]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.ScrollView) bindings[0]
        );
        // Clears the tag that mapBindings used to find the root, then setRootTag attaches this
        // binding to the root view.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
