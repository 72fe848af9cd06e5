package com.synevia.app.efwapp.databinding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Settings screen binding: only the push switch; the other rows call the activity's click methods.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {

    @NonNull
    public final CompoundButton switchToggle;

    protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CompoundButton switchToggle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchToggle = switchToggle;
    }
}
