package com.synevia.app.efwapp.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.synevia.app.efwapp.ui.view.dialog.PrivacyDialogFragment;

/**
 * Privacy dialog binding: the web view with the tips page, and the listener whose onDisagree and
 * onAgree the two buttons call.
 */
public abstract class FragmentPrivacyDialogBinding extends ViewDataBinding {
    @NonNull
    public final WebView webView;
    @Bindable
    protected PrivacyDialogFragment.ClickHandler mListener;

    protected FragmentPrivacyDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

    public abstract void setListener(@Nullable PrivacyDialogFragment.ClickHandler Listener);
}
