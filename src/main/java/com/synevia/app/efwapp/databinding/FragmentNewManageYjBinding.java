/*
 * Declares the binding contract for the commission page: one nullable ManageDetailModel variable,
 * kept in mManageDetail and changed through the abstract setManageDetail, which the implementation
 * pairs with a dirty bit and a rebind request.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.synevia.app.efwapp.model.newmanager.ManageDetailModel;

/**
 * The commission page of a project (佣金、结佣条件、合作期限 …).
 */
public abstract class FragmentNewManageYjBinding extends ViewDataBinding {
    @Bindable
    protected ManageDetailModel mManageDetail;

    protected FragmentNewManageYjBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setManageDetail(@Nullable ManageDetailModel manageDetail);
}
