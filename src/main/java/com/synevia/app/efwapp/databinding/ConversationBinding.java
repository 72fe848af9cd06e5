/*
 * Exposes the chat screen's auto-reply notice as a public TextView field, set once by the
 * constructor; the subclass supplies it from its slot 1.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base class for the databinding layout of the chat screen.
 */
public abstract class ConversationBinding extends ViewDataBinding {
  @NonNull
  public final TextView autoReplyText;

  protected ConversationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView autoReplyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoReplyText = autoReplyText;
  }
}
