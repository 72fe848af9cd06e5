/*
 * Callback that receives the comment whose like control was tapped.
 */
package com.synevia.app.efwapp.ui.view.adapter.comment;

import com.synevia.app.efwapp.model.comment.CommentModel;

public interface CommentGoodListener {
    void onGoodClick(CommentModel comment);
}
