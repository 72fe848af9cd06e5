/*
 * Holds the registration form's views as public final fields, so screen code can read the input
 * and attach listeners. It declares no bindable variables; the subclass only finds the views and
 * passes them to this constructor.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.synevia.app.efwapp.ui.view.widget.TimeTextView;

public abstract class ActivityRegisterBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox agreeCheckBox;
    @NonNull
    public final Button commitButton;
    @NonNull
    public final EditText phoneEdit;
    @NonNull
    public final EditText codeEdit;
    @NonNull
    public final EditText passwordEdit;
    @NonNull
    public final LinearLayout formLayout;
    @NonNull
    public final TextView agreementView;
    @NonNull
    public final TimeTextView sendCodeView;
    @NonNull
    public final TextView titleView;
    /**
     * The subclass must supply the views in this parameter order; for example, it passes slot 7 as
     * agreeCheckBox and slot 9 as commitButton.
     */
    protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox agreeCheckBox
        , Button commitButton
        , EditText phoneEdit
        , EditText codeEdit
        , EditText passwordEdit
        , LinearLayout formLayout
        , TextView agreementView
        , TimeTextView sendCodeView
        , TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeCheckBox = agreeCheckBox;
        this.commitButton = commitButton;
        this.phoneEdit = phoneEdit;
        this.codeEdit = codeEdit;
        this.passwordEdit = passwordEdit;
        this.formLayout = formLayout;
        this.agreementView = agreementView;
        this.sendCodeView = sendCodeView;
        this.titleView = titleView;
    }
}
