/*
 * Declares the base binding for a layout holding one ScrollView, with a bindable ManageDetailModel
 * and a bindable rule text whose abstract setters a subclass implements.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.synevia.app.efwapp.model.newmanager.ManageDetailModel;

public abstract class FragmentNewManageRuleBinding extends ViewDataBinding {
    @Bindable
    protected ManageDetailModel mDetailModel;
    @Bindable
    protected String mRuleText;

    @NonNull
    public final ScrollView contentView;

    /**
     * The constructor stores only the ScrollView and does not touch the two bindable fields.
     */
    protected FragmentNewManageRuleBinding(Object _bindingComponent, View _root, int _localFieldCount, ScrollView contentView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
    }
    public abstract void setDetailModel(@Nullable com.synevia.app.efwapp.model.newmanager.ManageDetailModel DetailModel);
    public abstract void setRuleText(@Nullable java.lang.String RuleText);

}
