/*
 * Declares the reply row binding: the divider view handed in by the subclass constructor, and the
 * reply model that setReply stores and binds.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.synevia.app.efwapp.model.comment.CommentReplyModel;

/**
 * One reply under a comment (author, date, text) with the divider below it.
 */
public abstract class ItemReplyBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @Bindable
  protected CommentReplyModel mReply;

  protected ItemReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
  }

  /**
   * Implemented to store the reply and schedule a rebind of the row's texts.
   */
  public abstract void setReply(@Nullable CommentReplyModel reply);
}
