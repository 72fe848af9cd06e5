/*
 * Connects the dialog's two text buttons to the listener. The constructor maps the root into three
 * slots found by tag alone and creates one PositionClickListener per button, with positions 1 and
 * 2. executeBindings attaches the callbacks only on a full rebind. onItemClick reads mListener at
 * click time, so setting a new listener needs no reattachment.
 */
package com.synevia.app.efwapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synevia.app.efwapp.R;

public class FragmentTakePictureDialogBindingImpl extends FragmentTakePictureDialogBinding implements com.synevia.app.efwapp.listener.PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Left empty because mboundView1 and mboundView2 are located through their binding tags,
        // not ids.
        sViewsWithIds = new SparseIntArray();
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    public FragmentTakePictureDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentTakePictureDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Position 1 is the value onItemClick maps to onCancel and position 2 to onConfirm. The
        // callbacks must exist before invalidateAll schedules the first bind, which attaches them.
        mCallback1 = new com.synevia.app.efwapp.listener.PositionClickListener(this, 1);
        mCallback2 = new com.synevia.app.efwapp.listener.PositionClickListener(this, 2);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 6 is the same value setListener reports through notifyPropertyChanged.
        if (6 == variableId) {
            setListener((com.synevia.app.efwapp.ui.view.dialog.TakePictureDialogFragment.ClickHandler) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setListener(@Nullable com.synevia.app.efwapp.ui.view.dialog.TakePictureDialogFragment.ClickHandler listener) {
        this.mListener = listener;
        synchronized(this) {
            // Bit 0x1 marks the listener as changed. executeBindings does not test this bit,
            // because the new value is read from mListener when a button is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit 0x2 reattaches the callbacks. For example, flags of 0x1 after
        // setListener give 0x1 & 0x2 = 0 and leave the views untouched.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Copied to a local so the reference cannot change between the null check and the call.
        com.synevia.app.efwapp.ui.view.dialog.TakePictureDialogFragment.ClickHandler listener = mListener;
        if (listener == null) {
            return;
        }
        // Any position other than 1 or 2 is ignored.
        switch (position) {
            case 1:
                listener.onCancel();
                break;
            case 2:
                listener.onConfirm();
                break;
        }
    }
    // dirty flags: 0x1 listener, 0x2 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
