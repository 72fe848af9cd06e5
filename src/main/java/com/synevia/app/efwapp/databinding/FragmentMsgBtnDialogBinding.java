package com.synevia.app.efwapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.synevia.app.efwapp.ui.view.dialog.MsgBtnDialogFragment;

/**
 * Declares three bindable values whose setters a subclass implements; the four views are fixed at
 * construction.
 */
public abstract class FragmentMsgBtnDialogBinding extends ViewDataBinding {

    /**
     * Protected so the implementing subclass can read these values when it binds.
     */
    @Bindable
     protected boolean cancelable;
    @NonNull
    public final TextView titleText;
    @Bindable
     protected String message;
    @Bindable
     protected MsgBtnDialogFragment.ClickHandler buttonConfig;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView positiveButton;
    @NonNull
    public final TextView negativeButton;

    protected FragmentMsgBtnDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView messageText, TextView positiveButton, TextView negativeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.messageText = messageText;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }
    public abstract void setButtonConfig(@Nullable MsgBtnDialogFragment.ClickHandler buttonConfig);
    public abstract void setMessage(@Nullable String message);
    public abstract void setCancelable(boolean cancelable);
}
