/*
 * Declares the price notice dialog's views as public final fields plus one bindable ClickHandler
 * slot, and leaves setListener to FragmentPriceNoticeDialogBindingImpl. That subclass finds the
 * views and hands them to the constructor here once. Its click callbacks read mListener only when
 * a tap happens, so a tap before any listener is set does nothing.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The price-drop alert dialog: title, the allow-call check box, the stored phone or the phone
 * and SMS code inputs with the send-code countdown; close, confirm and send go to listener.
 */
public abstract class FragmentPriceNoticeDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleView;

    @NonNull
    public final android.widget.TextView subTitleView;

    @NonNull
    public final android.widget.LinearLayout attentionLayout;

    @NonNull
    public final android.widget.CheckBox attentionCheckBox;

    @NonNull
    public final android.widget.TextView phoneView;

    @NonNull
    public final android.widget.LinearLayout phoneInputLayout;

    @NonNull
    public final android.widget.EditText phoneInput;

    @NonNull
    public final android.widget.EditText codeInput;

    @NonNull
    public final com.synevia.app.efwapp.ui.view.widget.TimeTextView countdownView;

    /**
     * The implementation reads this at tap time rather than pushing it into views, so a replaced
     * listener takes effect on the next tap without rebinding any view.
     */
    @Bindable
    protected com.synevia.app.efwapp.ui.view.dialog.PriceNoticeDialogFragment.ClickHandler mListener;

    /**
     * The views arrive in the order of their slots 3 to 11 in the implementation's binding array
     * and are assigned here once; that implementation passes 0 as _localFieldCount.
     */
    protected FragmentPriceNoticeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView titleView, android.widget.TextView subTitleView, android.widget.LinearLayout attentionLayout, android.widget.CheckBox attentionCheckBox, android.widget.TextView phoneView, android.widget.LinearLayout phoneInputLayout, android.widget.EditText phoneInput, android.widget.EditText codeInput, com.synevia.app.efwapp.ui.view.widget.TimeTextView countdownView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subTitleView = subTitleView;
        this.attentionLayout = attentionLayout;
        this.attentionCheckBox = attentionCheckBox;
        this.phoneView = phoneView;
        this.phoneInputLayout = phoneInputLayout;
        this.phoneInput = phoneInput;
        this.codeInput = codeInput;
        this.countdownView = countdownView;
    }

    public abstract void setListener(@Nullable com.synevia.app.efwapp.ui.view.dialog.PriceNoticeDialogFragment.ClickHandler listener);
}
