/*
 * Declares a dialog layout's four text views and three bindable properties: a force flag, a
 * content string and a MsgBtnDialogFragment.ClickHandler. The properties are protected and change
 * only through the abstract setters a subclass implements. The constructor stores the views it is
 * given.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.synevia.app.efwapp.ui.view.dialog.MsgBtnDialogFragment;

public abstract class FragmentMsgBtnDialogBinding extends ViewDataBinding {

    @Bindable
     protected boolean isForce;
    @NonNull
    public final TextView cancelView;
    @Bindable
     protected String content;
    @Bindable
     protected MsgBtnDialogFragment.ClickHandler handler;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView okView;
    @NonNull
    public final TextView titleView;

    /**
     * Views arrive positionally from a subclass, in the order cancel, message, ok, then title.
     */
    protected FragmentMsgBtnDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelView, TextView messageText, TextView okView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelView = cancelView;
        this.messageText = messageText;
        this.okView = okView;
        this.titleView = titleView;
    }
    public abstract void setHandler(@Nullable MsgBtnDialogFragment.ClickHandler handler);
    public abstract void setContent(@Nullable String content);
    public abstract void setIsForce(boolean isForce);
}
