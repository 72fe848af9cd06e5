/*
 * Concrete binding for the search screen that maps 13 slots: the root plus twelve views found by
 * id. It passes the twelve views to the base constructor in slot order. The dirty flags are the
 * only state. invalidateAll sets the single full-rebind bit and asks for a rebind, executeBindings
 * clears it with nothing to write, and setVariable takes no id.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synevia.app.efwapp.R;

/**
 * Search screen: every view of the base is found by id, and the layout has no variables.
 */
public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each number is the view's index in the mapped array, and the constructor casts slot n to
        // the type of the n-th view parameter. Changing an index therefore means changing the
        // matching cast as well.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_clear, 1);
        sViewsWithIds.put(R.id.search_input, 2);
        sViewsWithIds.put(R.id.search_divider, 3);
        sViewsWithIds.put(R.id.search_history_layout, 4);
        sViewsWithIds.put(R.id.search_history_delete, 5);
        sViewsWithIds.put(R.id.search_hot_layout, 6);
        sViewsWithIds.put(R.id.search_type_layout, 7);
        sViewsWithIds.put(R.id.search_result_list, 8);
        sViewsWithIds.put(R.id.search_history_tags, 9);
        sViewsWithIds.put(R.id.search_hot_tags, 10);
        sViewsWithIds.put(R.id.search_hot_label, 11);
        sViewsWithIds.put(R.id.search_type_text, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs 13 entries: slot 0 for the root and slots 1 to 12 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable field is tracked, so onFieldChange has
        // nothing to handle. A view with a different class at one of these ids fails its cast with
        // a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.synevia.app.efwapp.ui.view.widget.TagCloudLinkView) bindings[9]
            , (com.synevia.app.efwapp.ui.view.widget.TagCloudLinkView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's mapping tag is cleared once it has been taken from slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marking the binding dirty here ensures that hasPendingBindings reports true until the
        // first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit this binding uses.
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

    /**
     * Returning false reports that the id was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No layout variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, and afterwards hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag: bit 0 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
