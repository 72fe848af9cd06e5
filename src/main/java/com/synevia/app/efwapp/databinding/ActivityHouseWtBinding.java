/*
 * Carries the contract page's four views as public final fields, so code holding the binding
 * reaches them without lookups. The constructor hands the binding component, root and local field
 * count to ViewDataBinding, then stores each view.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Online contract: the page's progress bar, the contract web view and the sign button.
 */
public abstract class ActivityHouseWtBinding extends ViewDataBinding {
    @NonNull public final ProgressBar progressBar;
    @NonNull public final View titleView;
    @NonNull public final TextView submit;
    @NonNull public final WebView webView;

    /**
     * Views are passed by position, so the argument order must match the order of the fields they
     * are stored in.
     */
    protected ActivityHouseWtBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ProgressBar progressBar, View titleView, TextView submit, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.submit = submit;
        this.webView = webView;
    }
}
