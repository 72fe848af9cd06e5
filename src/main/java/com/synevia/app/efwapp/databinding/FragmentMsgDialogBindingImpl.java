/*
 * Binds the message dialog layout to a title, a hidden flag and a click listener held in the base
 * class. Setters record a dirty bit and request a rebind. executeBindings snapshots and clears the
 * bits under the lock, then sets visibility, listeners or the title text as those bits require.
 * Two PositionClickListener instances route clicks to onItemClick, which calls the stored listener
 * by position. invalidateAll runs last in the constructor so the first pass covers every view.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synevia.app.efwapp.listener.PositionClickListener;

import io.rong.imkit.R;

public class FragmentMsgDialogBindingImpl extends FragmentMsgDialogBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 5 of six is found by the tv_title id. Slots 0 to 4 have no id entry.
        sViewsWithIds.put(R.id.tv_title, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentMsgDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMsgDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Following the base constructor's argument order, slot 2 becomes confirmView, slot 1
        // titleView, slot 4 cancelView and slot 5 messageView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Tags are cleared on the views in slots 0 to 4. messageView, found by id, gets no such
        // call.
        this.confirmView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.titleView.setTag(null);
        this.cancelView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new PositionClickListener(this, 2);
        // In executeBindings, mCallback1 (position 1) goes on confirmView and mCallback2 (position
        // 2) on cancelView.
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x8. The masks 0xa, 0x8 and 0x9 all include it, so
                // every block runs.
                mDirtyFlags = 0x8L;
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
        // Id 8 is title, 21 is hidden and 6 is listener, the same ids the setters notify. A null
        // for id 21 throws NullPointerException on unboxing, a wrong type throws
        // ClassCastException, and any other id returns false.
        if (8 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (21 == variableId) {
            setHidden((java.lang.Boolean) variable);
        }
        else if (6 == variableId) {
            setListener((com.synevia.app.efwapp.ui.view.dialog.MsgDialogFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setHidden(boolean Hidden) {
        this.mHidden = Hidden;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.synevia.app.efwapp.ui.view.dialog.MsgDialogFragment.ClickHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x4 feeds no view. onItemClick reads mListener when a click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because zero local fields were passed to the base, so no observed fields
        // exist.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing inside the lock means a setter running during this pass re-marks its bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        boolean hidden = mHidden;
        int mboundView3VISIBLEGONE = 0;
        int confirmViewVISIBLEGONE = 0;

        if ((dirtyFlags & 0xaL) != 0) {

            if ((dirtyFlags & 0xaL) != 0) {
                if(hidden) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // Example: a hidden value of true gives GONE for both the plain View in slot 3 and
                // confirmView, and false gives VISIBLE for both.
                mboundView3VISIBLEGONE = ((hidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            confirmViewVISIBLEGONE = ((hidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView3.setVisibility(mboundView3VISIBLEGONE);
            this.confirmView.setVisibility(confirmViewVISIBLEGONE);
        }
        // Listeners are attached only on a full rebind. A later setHidden leaves 0x2, which
        // changes visibility but leaves the listeners and the title alone.
        if ((dirtyFlags & 0x8L) != 0) {

            this.confirmView.setOnClickListener(mCallback1);
            this.cancelView.setOnClickListener(mCallback2);
        }
        // Mask 0x9 covers the title and the full rebind. The title, null included, goes to
        // titleView.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int position, android.view.View view) {
        com.synevia.app.efwapp.ui.view.dialog.MsgDialogFragment.ClickHandler listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            // Position 1 comes from confirmView and calls onCancelClick. Position 2 comes from
            // cancelView and calls onConfirmClick. A null listener or any other position does
            // nothing.
            switch(position) {
                case 1: {
                    listener.onCancelClick();
                    break;
                }
                case 2: {
                    listener.onConfirmClick();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): hidden
        flag 2 (0x4L): listener
        flag mapping end*/
}
