/*
 * Gives the agent shop screen typed access to the agent card's three views, which the generated
 * subclass looks up and passes to the constructor.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * An agent's shop: the agent card (avatar, name, company) over the list of the agent's houses.
 */
public abstract class ActivityAgentShopBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView avatarView;

    @NonNull
    public final android.widget.TextView nameText;

    @NonNull
    public final android.widget.TextView companyText;

    /**
     * The views arrive already cast by the subclass; _localFieldCount counts observed fields, and
     * the subclass sets it to zero.
     */
    protected ActivityAgentShopBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView avatarView, android.widget.TextView nameText, android.widget.TextView companyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.nameText = nameText;
        this.companyText = companyText;
    }
}
