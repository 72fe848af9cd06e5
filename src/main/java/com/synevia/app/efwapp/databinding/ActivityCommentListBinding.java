package com.synevia.app.efwapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The comment list screen. CommentListActivity sets this layout as a plain content view, so the
 * binding holds no views.
 */
public abstract class ActivityCommentListBinding extends ViewDataBinding {

  protected ActivityCommentListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
