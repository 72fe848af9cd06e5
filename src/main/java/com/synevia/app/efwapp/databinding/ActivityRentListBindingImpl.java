/*
 * Passes twenty-four views, all found by id, to its base class along with the root. No variables
 * or binding expressions exist for this layout, so the binding cycle only sets and clears a single
 * dirty bit.
 */
package com.synevia.app.efwapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import io.rong.callkit.R;

public class ActivityRentListBindingImpl extends ActivityRentListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, mapBindings receives null for them.
        sIncludes = null;
        // Every view except the root is found by id; slots 1 to 24 must match the casts in the
        // private constructor.
        sViewsWithIds = new SparseIntArray();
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
        sViewsWithIds.put(2131297545, 16);
        sViewsWithIds.put(2131298000, 17);
        sViewsWithIds.put(2131296859, 18);
        sViewsWithIds.put(2131297530, 19);
        sViewsWithIds.put(2131297921, 20);
        sViewsWithIds.put(2131296832, 21);
        sViewsWithIds.put(2131297483, 22);
        sViewsWithIds.put(2131298107, 23);
        sViewsWithIds.put(2131296700, 24);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityRentListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 25 slots: the root at 0 plus the 24 views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityRentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, and the arguments follow the base constructor's parameter
        // order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (EditText) bindings[4]
            , (View) bindings[24]
            , (ImageView) bindings[15]
            , (ImageView) bindings[21]
            , (ImageView) bindings[12]
            , (ImageView) bindings[9]
            , (ImageView) bindings[18]
            , (LinearLayout) bindings[6]
            , (ImageView) bindings[3]
            , (View) bindings[22]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[7]
            , (RelativeLayout) bindings[1]
            , (LinearLayout) bindings[16]
            , (TextView) bindings[14]
            , (TextView) bindings[20]
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[17]
            , (XRecyclerView) bindings[23]
            );
        // Only the root is found through a binding tag, so it is the only view whose tag is
        // cleared.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no separate groups of values to refresh.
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
        // No variables exist for this layout, so the value is ignored and true is returned for
        // every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, and clearing the flag makes hasPendingBindings
        // return false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
