/*
 * Holds the four views of the comment form, which the generated subclass finds in the layout, so
 * that screens can reach them as typed public fields.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Writing a comment: the anonymous switch, the text, the photo strip and the publish button.
 */
public abstract class ActivityAddCommentBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView checkedText;

  @NonNull
  public final EditText commentInput;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final Button commitButton;

  /**
   * The generated subclass passes in the views it looked up, already cast; _localFieldCount is the
   * number of observed fields, and that subclass passes zero.
   */
  protected ActivityAddCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView checkedText, EditText commentInput, RecyclerView commentList,
      Button commitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkedText = checkedText;
    this.commentInput = commentInput;
    this.commentList = commentList;
    this.commitButton = commitButton;
  }
}
