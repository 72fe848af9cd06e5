package com.synevia.app.efwapp.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One preset question chip on a house detail page; the text is the question.
 */
public abstract class ItemQuestionsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView textView;

    protected ItemQuestionsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
}
