/*
 * Holds final references to a form's commit button, two text inputs, a countdown TimeTextView and
 * a hint text view, so a caller can read input and drive the countdown without view lookups. The
 * subclass resolves these views and hands them in once through the constructor.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.synevia.app.efwapp.ui.view.widget.TimeTextView;

public abstract class ActivityFdTelBinding extends ViewDataBinding {

    @NonNull public final Button commitButton;

    @NonNull public final EditText phoneInput;

    @NonNull public final EditText codeInput;

    @NonNull public final TimeTextView countdownView;

    @NonNull public final TextView hintView;

    /**
     * Parameter order must match the subclass's slot casts: button, phone input, code input,
     * countdown, then hint.
     */
    protected ActivityFdTelBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button commitButton, EditText phoneInput, EditText codeInput,
            TimeTextView countdownView, TextView hintView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commitButton = commitButton;
        this.phoneInput = phoneInput;
        this.codeInput = codeInput;
        this.countdownView = countdownView;
        this.hintView = hintView;
    }

}
