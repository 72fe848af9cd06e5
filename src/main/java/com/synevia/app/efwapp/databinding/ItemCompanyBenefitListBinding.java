/*
 * Declares the view references and the bindable companyBenefitList model for a company benefit
 * row, and leaves setCompanyBenefitList to a subclass that stores the model and redraws the row.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.synevia.app.efwapp.model.me.CompanyBenefitListModel;

public abstract class ItemCompanyBenefitListBinding extends ViewDataBinding {
    @NonNull
    public final TextView extraView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView usetimeView;
    /**
     * Protected so the subclass can read it while binding; callers change it only through
     * setCompanyBenefitList.
     */
    @Bindable
    protected CompanyBenefitListModel companyBenefitList;
    /**
     * Receives views the subclass has already taken from its bindings array; the fields are final,
     * so the set of views is fixed for the life of the binding.
     */
    protected ItemCompanyBenefitListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView extraView, ImageView iconView, LinearLayout container, TextView usetimeView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.extraView = extraView;
        this.iconView = iconView;
        this.container = container;
        this.usetimeView = usetimeView;
    }
    public abstract void setCompanyBenefitList(@Nullable CompanyBenefitListModel companyBenefitList);
}
