package com.synevia.app.efwapp.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One deal of the same village: title (layout, area, orientation), subtitle (unit price and
 * date) and the deal price or the login hint in extraText.
 */
public abstract class ItemBargainListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView extraText;

    @Bindable
    protected String mTitle;

    @Bindable
    protected String mSubtitle;

    protected ItemBargainListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView extraText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.extraText = extraText;
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setSubtitle(@Nullable String subtitle);
}
