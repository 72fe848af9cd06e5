/*
 * Callback that receives a tapped comment picture and its bind-time position.
 */
package com.synevia.app.efwapp.ui.view.adapter.comment;

import com.synevia.app.efwapp.model.comment.CommentPicModel;

public interface CommentPicClickListener {

    void onPicClick(CommentPicModel pic,int position);
}
