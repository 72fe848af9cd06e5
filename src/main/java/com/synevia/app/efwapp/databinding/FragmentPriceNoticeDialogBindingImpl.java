/*
 * Ties the price notice dialog layout to a ClickHandler. The constructor maps the inflated views
 * into twelve slots, wraps the numbers 1 to 3 in PositionClickListener callbacks and schedules a
 * full rebind. The first executeBindings then attaches those callbacks to the ImageView in slot 1,
 * the Button in slot 2 and countdownView. Each tap reaches onItemClick, which reads mListener at
 * that moment and calls the handler method for its number. mDirtyFlags, guarded by synchronizing
 * on this, tells executeBindings whether the attach step is due.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.synevia.app.efwapp.listener.PositionClickListener;
import com.synevia.app.efwapp.R;

public class FragmentPriceNoticeDialogBindingImpl extends FragmentPriceNoticeDialogBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 11 index the array mapBindings returns, and slots 0 to 2 hold the
        // LinearLayout, the ImageView and the Button not listed here. A new id would take slot 12
        // and raise the count of 12 given to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 3);
        sViewsWithIds.put(R.id.sub_title_view, 4);
        sViewsWithIds.put(R.id.attention_layout, 5);
        sViewsWithIds.put(R.id.attention_check_box, 6);
        sViewsWithIds.put(R.id.phone_view, 7);
        sViewsWithIds.put(R.id.phone_input_layout, 8);
        sViewsWithIds.put(R.id.phone_input, 9);
        sViewsWithIds.put(R.id.code_input, 10);
        sViewsWithIds.put(R.id.countdown_view, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentPriceNoticeDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentPriceNoticeDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's type in the layout, or construction throws
        // ClassCastException; passing 0 observable fields is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (com.synevia.app.efwapp.ui.view.widget.TimeTextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The numbers 1 to 3 are the cases onItemClick switches on: 1 calls onCancelClick, 2
        // onConfirmClick and 3 onSendCodeClick.
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending listener bit, which loses nothing
                // because that bit alone triggers no work in executeBindings.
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
        // No id is accepted, so the listener can only be set through setListener.
        return false;
    }

    @Override
    public void setListener(@Nullable com.synevia.app.efwapp.ui.view.dialog.PriceNoticeDialogFragment.ClickHandler listener) {
        this.mListener = listener;
        synchronized(this) {
            // Example: before the first rebind the flags are 0x2, and this makes them 0x3, so
            // executeBindings sees 0x3 & 0x2 != 0 and attaches the callbacks. A later call leaves
            // just 0x1, so no view is touched.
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
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.countdownView.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void onItemClick(int position, android.view.View view) {
        com.synevia.app.efwapp.ui.view.dialog.PriceNoticeDialogFragment.ClickHandler listener = mListener;
        // A tap before setListener, or after setListener(null), is dropped, and positions other
        // than 1 to 3 also make no call.
        if (listener == null) {
            return;
        }
        switch (position) {
            case 1:
                listener.onCancelClick();
                break;
            case 2:
                listener.onConfirmClick();
                break;
            case 3:
                listener.onSendCodeClick();
                break;
        }
    }
    // dirty flags: one bit per variable in declaration order, the highest bit for a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
