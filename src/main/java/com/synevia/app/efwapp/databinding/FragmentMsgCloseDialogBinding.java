package com.synevia.app.efwapp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.synevia.app.efwapp.ui.view.dialog.MsgCloseDialogFragment;

/**
 * Base binding for the closable message dialog. It exposes four views and two bindable values,
 * content and handler, whose setters the subclass implements.
 */
public abstract class FragmentMsgCloseDialogBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView contentView;
    @NonNull
    public final TextView cancelView;
    @NonNull
    public final TextView messageView;
    @Bindable
    protected String mContent;
    @Bindable
    protected MsgCloseDialogFragment.ClickHandler mHandler;

    /**
     * Views are assigned by argument position, whatever the parameter names. The 4th to 7th
     * arguments become rootLayout, contentView, cancelView and messageView in that order.
     */
    protected FragmentMsgCloseDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, TextView contentView, TextView cancelView, TextView messageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.contentView = contentView;
        this.cancelView = cancelView;
        this.messageView = messageView;
    }
    public abstract void setContent(@Nullable String Content);
    public abstract void setHandler(@Nullable com.synevia.app.efwapp.ui.view.dialog.MsgCloseDialogFragment.ClickHandler Handler);
}
