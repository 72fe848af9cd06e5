/*
 * Binds the offer dialog's two clickable views to a ClickHandler: slot 1, a TextView, and slot 2,
 * a Button, each get a PositionClickListener created with this binding and a position. onItemClick
 * reads mListener at click time and calls onCancelClick for position 1 or onConfirmClick for
 * position 2. Because the listener is looked up per click, setListener only stores it, and the
 * click listeners themselves are attached on the full-rebind pass.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.synevia.app.efwapp.listener.PositionClickListener;
import com.synevia.app.efwapp.R;

public class FragmentPriceDialogBindingImpl extends FragmentPriceDialogBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 7 are the id-mapped views handed to the base class in slot order; slots 0 to
        // 2 are the root and the two clickable views.
        sViewsWithIds.put(R.id.price_view, 3);
        sViewsWithIds.put(R.id.percent_view, 4);
        sViewsWithIds.put(R.id.price_input, 5);
        sViewsWithIds.put(R.id.low_price_view, 6);
        sViewsWithIds.put(R.id.low_price_tip_view, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentPriceDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPriceDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Created after the views are cached and before invalidateAll, so the first pass has
        // listeners to attach.
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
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
        // Every id returns false, so the listener can only be given through setListener.
        return false;
    }

    @Override
    public void setListener(@Nullable com.synevia.app.efwapp.ui.view.dialog.PriceDialogFragment.ClickHandler listener) {
        this.mListener = listener;
        synchronized(this) {
            // Bit 0x1 is set, but executeBindings only acts on 0x2, so this rebind writes nothing;
            // the new listener still takes effect on the next click.
            mDirtyFlags |= 0x1L;
        }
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
        // 0x2 is the full-rebind bit from invalidateAll; the constructor's call is what attaches
        // both click listeners.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void onItemClick(int position, android.view.View view) {
        com.synevia.app.efwapp.ui.view.dialog.PriceDialogFragment.ClickHandler listener = mListener;
        // A click before setListener, or after setListener(null), is ignored.
        if (listener == null) {
            return;
        }
        // Positions other than 1 and 2 fall through with no call.
        switch (position) {
            case 1:
                listener.onCancelClick();
                break;
            case 2:
                listener.onConfirmClick();
                break;
        }
    }
    // dirty flags: one bit per variable in declaration order, the highest bit for a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
