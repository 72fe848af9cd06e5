/*
 * Binds a two-button message dialog layout to three values: a content string, an isForce flag and
 * a click handler. Each setter stores its value, ORs in its own dirty bit and requests a rebind.
 * executeBindings then takes and clears the bits under the lock and updates only the views those
 * bits reach. Clicks on the two buttons come through PositionClickListener instances, and
 * onItemClick routes them by position to the handler stored at click time. invalidateAll runs last
 * in the constructor, after the views and listeners exist, so the first pass sets every view.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synevia.app.efwapp.listener.PositionClickListener;

import io.rong.imkit.R;

public class FragmentMsgBtnDialogBindingImpl extends FragmentMsgBtnDialogBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 5 of the six filled by mapBindings is looked up by the tv_title id. The other slots
        // have no entry here.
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

    public FragmentMsgBtnDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array, indices 0 to 5, which the private constructor casts
        // into the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMsgBtnDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the tags frees the views' tag slots once mapBindings has used them to find the
        // views.
        this.okView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.cancelView.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new PositionClickListener(this, 2);
        // In executeBindings, mCallback2 (position 2) goes on okView and mCallback1 (position 1)
        // on cancelView. onItemClick maps those positions to onConfirm and onCancelClick.
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with the full-rebind bit 0x8 alone. Every mask in
                // executeBindings includes that bit, so the click listeners are attached as well.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is still due. There are no included bindings to ask as well.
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
        // Ids 8, 21 and 6 match the ids each setter passes to notifyPropertyChanged, and any other
        // id returns false without a change. A value of the wrong type throws ClassCastException,
        // and a null for id 21 throws NullPointerException when it is unboxed for setIsForce.
        if (8 == variableId) {
            setContent((java.lang.String) variable);
        }
        else if (21 == variableId) {
            setIsForce((java.lang.Boolean) variable);
        }
        else if (6 == variableId) {
            setHandler((com.synevia.app.efwapp.ui.view.dialog.MsgBtnDialogFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable java.lang.String Content) {
        this.content = Content;
        synchronized(this) {
            // The bits are ORed, so several setter calls made before one pass merge into the same
            // pending bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setIsForce(boolean IsForce) {
        this.isForce = IsForce;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.synevia.app.efwapp.ui.view.dialog.MsgBtnDialogFragment.ClickHandler Handler) {
        this.handler = Handler;
        synchronized(this) {
            // Bit 0x4 is read by no view block. onItemClick reads the handler field at click time,
            // so a new handler needs no view update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because zero local fields were passed to the base, so no observed field
        // exists.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen together under the lock. A setter that runs during
        // this pass sets its bit on the cleared value and gets another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Content = this.content;
        boolean isForce = this.isForce;
        int mboundView3VISIBLEGONE = 0;

        // 0xa is isForce (0x2) or a full rebind (0x8).
        if ((dirtyFlags & 0xaL) != 0) {

            if ((dirtyFlags & 0xaL) != 0) {
                if(isForce) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // When isForce is true, the divider view and the cancel view are both GONE; when
                // it is false, both are VISIBLE.
                mboundView3VISIBLEGONE = ((isForce) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView3.setVisibility(mboundView3VISIBLEGONE);
            this.cancelView.setVisibility(mboundView3VISIBLEGONE);
        }
        // Listeners are attached only on a full rebind. Example: after the first pass,
        // setIsForce(true) leaves 0x2. Then 0x2 & 0xa hides the two views, while 0x8 and 0x9 stay
        // clear, so the listeners and the text are left as they are.
        if ((dirtyFlags & 0x8L) != 0) {

            this.cancelView.setOnClickListener(mCallback1);
            this.okView.setOnClickListener(mCallback2);
        }
        // 0x9 is content (0x1) or a full rebind. A null content is passed through to setText.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, Content);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int position, android.view.View view) {
        com.synevia.app.efwapp.ui.view.dialog.MsgBtnDialogFragment.ClickHandler handler = this.handler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            // Position 1 comes from cancelView's listener and position 2 from okView's. Any other
            // position does nothing.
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
        flag 1 (0x2L): isForce
        flag 2 (0x4L): handler
        flag mapping end*/
}
