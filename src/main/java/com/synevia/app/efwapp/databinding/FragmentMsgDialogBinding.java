/*
 * Declares the message dialog's base binding: four TextView fields set once in the constructor,
 * plus title, listener and hidden values whose abstract setters a subclass implements to trigger
 * view updates.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.synevia.app.efwapp.ui.view.dialog.MsgDialogFragment;

public abstract class FragmentMsgDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView confirmView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView cancelView;
    @NonNull
    public final TextView messageView;
    @Bindable
    protected String mTitle;
    @Bindable
    protected MsgDialogFragment.ClickHandler mListener;
    @Bindable
    protected boolean mHidden;

    /**
     * Fields take the arguments by position, whatever the parameter names. The 4th argument
     * becomes confirmView, the 5th titleView, the 6th cancelView and the 7th messageView.
     */
    protected FragmentMsgDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvMessage, TextView tvTitle, TextView tvConfirm, TextView tvCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmView = tvMessage;
        this.titleView = tvTitle;
        this.cancelView = tvConfirm;
        this.messageView = tvCancel;
    }
    public abstract void setTitle(@Nullable String Title);
    public abstract void setListener(@Nullable com.synevia.app.efwapp.ui.view.dialog.MsgDialogFragment.ClickHandler Listener);
    public abstract void setHidden(boolean Hidden);
}
