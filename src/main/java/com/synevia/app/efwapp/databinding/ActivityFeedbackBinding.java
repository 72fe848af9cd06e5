/*
 * Holds final references to a form's submit button and two text inputs, one for content and one
 * for contact, so the caller reads and submits input without view lookups.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {

    @NonNull public final Button submitButton;

    @NonNull public final EditText contentInput;

    @NonNull public final EditText contactInput;

    /**
     * Order must match the subclass's casts: slot 3, then slot 2, then slot 1.
     */
    protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button submitButton, EditText contentInput, EditText contactInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.contentInput = contentInput;
        this.contactInput = contactInput;
    }

}
