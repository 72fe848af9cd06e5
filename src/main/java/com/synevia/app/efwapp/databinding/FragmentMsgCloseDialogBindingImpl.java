/*
 * Binds the closable message dialog to a content string and a click handler kept in the base class
 * fields. Setters mark a dirty bit and request a rebind. executeBindings clears the bits under the
 * lock and then sets the text or attaches the listeners, as the bits require. An image view and
 * cancelView each get a PositionClickListener, and onItemClick turns their positions into handler
 * calls, reading the handler only when a click arrives.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synevia.app.efwapp.listener.PositionClickListener;

import io.rong.imkit.R;

public class FragmentMsgCloseDialogBindingImpl extends FragmentMsgCloseDialogBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 and 5 are found by the tv_title and tv_confirm ids. Slots 0 to 3 of the six-slot
        // array have no id entry.
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_confirm, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentMsgCloseDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMsgCloseDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Following the base constructor's argument order, slot 5 becomes rootLayout, slot 2
        // contentView, slot 3 cancelView and slot 4 messageView.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Only the views in slots 0 to 3 get setTag(null). rootLayout and messageView, found by
        // id, get no such call.
        this.contentView.setTag(null);
        this.cancelView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new PositionClickListener(this, 2);
        // In executeBindings, mCallback1 (position 1) goes on the image view and mCallback2
        // (position 2) on cancelView.
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, above content (0x1) and handler (0x2).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is content and 6 is handler. Any other id returns false.
        if (8 == variableId) {
            setContent((java.lang.String) variable);
        }
        else if (6 == variableId) {
            setHandler((com.synevia.app.efwapp.ui.view.dialog.MsgCloseDialogFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable java.lang.String Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 8 is the same id that setVariable maps to setContent.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.synevia.app.efwapp.ui.view.dialog.MsgCloseDialogFragment.ClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No view block reads bit 0x2. The new handler is picked up at the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observed fields were registered with the base.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a setter that runs during this
            // pass sets its bit afresh and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String content = mContent;
        // 0x5 is content or a full rebind. A handler change alone (0x2) updates no view.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, content);
        }
        // Listeners are set only on a full rebind. Example: invalidateAll leaves 0x4, so 0x4 & 0x5
        // sets the text and 0x4 attaches both listeners. A later setContent leaves only 0x1, which
        // sets only the text.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.cancelView.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int position, android.view.View view) {
        // The handler is read once into a local so that the check and the call use the same
        // object. A click with no handler does nothing.
        com.synevia.app.efwapp.ui.view.dialog.MsgCloseDialogFragment.ClickHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            // A tap on the image view calls onCancelClick, and a tap on cancelView calls
            // onConfirm. Other positions are ignored.
            switch(position) {
                case 1: {
                    handler.onCancelClick();
                    break;
                }
                case 2: {
                    handler.onConfirm();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): handler
        flag mapping end*/
}
