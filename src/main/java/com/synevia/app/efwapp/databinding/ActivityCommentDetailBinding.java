/*
 * Abstract binding for a comment's detail page. It exposes the eight views that callers reach
 * directly and holds two bindable values, the CommentModel and the reply-count string. The
 * subclass implements the two setters, which store the value, mark it dirty and schedule a rebind
 * that copies the model's fields and the count into text views.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synevia.app.efwapp.model.comment.CommentModel;

/**
 * A comment's thread: the comment itself (model), its reply count, the like button, the pictures
 * and the reply box.
 */
public abstract class ActivityCommentDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final Button commitButton;

  @NonNull
  public final TextView likeCountText;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final LinearLayout likeLayout;

  @NonNull
  public final RecyclerView pictureList;

  @NonNull
  public final TextView replyCountText;

  @NonNull
  public final EditText replyInput;

  /**
   * Read only by the subclass's executeBindings. A null model is allowed and leaves the
   * model-driven texts blank or at their fallbacks.
   */
  @Bindable
  protected CommentModel mModel;

  /**
   * Kept as a ready-made string, so executeBindings displays it as given, with no formatting of
   * its own.
   */
  @Bindable
  protected String mReplyCount;

  protected ActivityCommentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, Button commitButton, TextView likeCountText, ImageView likeIcon,
      LinearLayout likeLayout, RecyclerView pictureList, TextView replyCountText,
      EditText replyInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.commitButton = commitButton;
    this.likeCountText = likeCountText;
    this.likeIcon = likeIcon;
    this.likeLayout = likeLayout;
    this.pictureList = pictureList;
    this.replyCountText = replyCountText;
    this.replyInput = replyInput;
  }

  /**
   * Setting a new model refreshes the author, date, text and like count together. It does not
   * touch the reply count.
   */
  public abstract void setModel(@Nullable CommentModel model);

  public abstract void setReplyCount(@Nullable String replyCount);
}
