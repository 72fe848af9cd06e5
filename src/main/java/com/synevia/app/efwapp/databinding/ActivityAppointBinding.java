/*
 * Exposes the three booking views as typed public fields, which the generated subclass looks up
 * and passes in.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Booking a viewing: the chosen date (tipText), the time slot grid (itemList) and the phone
 * number (inputText).
 */
public abstract class ActivityAppointBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tipText;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView itemList;

    @NonNull
    public final android.widget.EditText inputText;

    /**
     * Stores the views as given; the subclass passes zero for _localFieldCount because nothing is
     * observed.
     */
    protected ActivityAppointBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tipText, androidx.recyclerview.widget.RecyclerView itemList, android.widget.EditText inputText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tipText = tipText;
        this.itemList = itemList;
        this.inputText = inputText;
    }
}
