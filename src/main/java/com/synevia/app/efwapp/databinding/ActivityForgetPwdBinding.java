/*
 * Holds a password-reset form: a submit button, three EditText inputs, a TimeTextView and a title.
 * The constructor stores the six views in final fields, and the class declares no bindable
 * variables.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ActivityForgetPwdBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.Button submitButton;
    @NonNull
    public final android.widget.EditText phoneInput;
    @NonNull
    public final android.widget.EditText codeInput;
    @NonNull
    public final android.widget.EditText passwordInput;
    @NonNull
    public final com.synevia.app.efwapp.ui.view.widget.TimeTextView sendCodeText;
    @NonNull
    public final android.widget.TextView titleText;

    /**
     * Views arrive by position, so swapping two EditText arguments in a subclass would still
     * compile but would put the wrong view in each field.
     */
    protected ActivityForgetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button submitButton, android.widget.EditText phoneInput, android.widget.EditText codeInput, android.widget.EditText passwordInput, com.synevia.app.efwapp.ui.view.widget.TimeTextView sendCodeText, android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.phoneInput = phoneInput;
        this.codeInput = codeInput;
        this.passwordInput = passwordInput;
        this.sendCodeText = sendCodeText;
        this.titleText = titleText;
    }
}
