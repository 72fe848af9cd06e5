/*
 * Binds one comment item from a CommentModel: the author name, formatted creation date, content
 * text, like and reply counts, plus an audit status line. The status text and the visibility of
 * the reply button and reply count depend on whether isaudit equals 1. setCommentModel stores the
 * model, raises dirty bit 0x1 and requests a rebind, and invalidateAll does the same with bit 0x2.
 * executeBindings snapshots and clears the bits under the lock, derives every value and writes
 * them in one batch. No observable fields are tracked, so only a new call to the setter refreshes
 * the item.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.model.comment.CommentModel;
import com.synevia.app.efwapp.utils.CommonUtils;

public class ItemMyCommentBindingImpl extends ItemMyCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Three views are found by id only and take slots 8 to 10. Slots 0 to 7 are views the
        // layout binds, giving the 11 slots passed to mapBindings.
        sViewsWithIds.put(R.id.imageGridView, 8);
        sViewsWithIds.put(R.id.titleText, 9);
        sViewsWithIds.put(R.id.auditBadgeView, 10);
    }
    // views
    @NonNull
    private final TextView dateText;
    @NonNull
    private final TextView replyCountText;

    public ItemMyCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemMyCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed to the parent constructor by position, so the order of these casts must
        // match its parameter list.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.tvReply.setTag(null);
        this.dateText = (TextView) bindings[4];
        this.dateText.setTag(null);
        this.replyCountText = (TextView) bindings[5];
        this.replyCountText.setTag(null);
        this.rootLayout.setTag(null);
        this.contentText.setTag(null);
        this.tvGoodCount.setTag(null);
        this.userNameText.setTag(null);
        this.tvAuditStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 32. Other ids return false, and a value that is not a
        // CommentModel fails the cast.
        if (32 == variableId) {
            setCommentModel((com.synevia.app.efwapp.model.comment.CommentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommentModel(@Nullable com.synevia.app.efwapp.model.comment.CommentModel CommentModel) {
        this.commentModel = CommentModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so bits set by a concurrent setter survive for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean audited = false;
        java.lang.String commentModelCreateDate = null;
        java.lang.String commentModelContenttext = null;
        java.lang.String commentModelHuifunum = null;
        java.lang.String commentModelDianzannum = null;
        int auditedVisibility = 0;
        CommentModel commentModel = this.commentModel;
        java.lang.String commentModelName = null;
        int commentModelIsaudit = 0;
        java.lang.String statusTextString = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves isaudit at 0 and the strings at null, so the item falls into
                // the non-audited branch below.
                if (commentModel != null) {
                    // read commentModel.isaudit
                    commentModelIsaudit = commentModel.getIsaudit();
                    // read commentModel.name
                    commentModelName = commentModel.getName();
                    // read commentModel.huifunum
                    commentModelHuifunum = commentModel.getHuifunum();
                    // read commentModel.create_date
                    commentModelCreateDate = commentModel.getCreate_date();
                    // read commentModel.dianzannum
                    commentModelDianzannum = commentModel.getDianzannum();
                    // read commentModel.contenttext
                    commentModelContenttext = commentModel.getContenttext();
                }
            // Only the exact value 1 counts as audited. For isaudit 0, 2 or -1 the reply button
            // and reply count are hidden, and the status view gets the second of the two strings,
            // looked up through its own resources.
            audited = commentModelIsaudit == 1;


                // read CommonUtils.defaultIfBlank(commentModel.name)
                commentModelName = CommonUtils.defaultIfBlank(commentModelName);
                // read CommonUtils.formatDateOnly(commentModel.create_date)
                commentModelCreateDate = CommonUtils.formatDateOnly(commentModelCreateDate);
                // read CommonUtils.defaultIfBlank(commentModel.contenttext)
                commentModelContenttext = CommonUtils.defaultIfBlank(commentModelContenttext);


                if(audited) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                    }


                // read commentModel.isaudit == 1 ? first status string : second status string
                statusTextString = tvAuditStatus.getResources().getString(audited ? 2131821442 : 2131822394);


                // read commentModel.isaudit == 1 ? View.VISIBLE : View.GONE
                auditedVisibility = (audited ? View.VISIBLE : View.GONE);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // GONE rather than INVISIBLE, so the hidden reply button and count take no space in
            // the row.
            this.tvReply.setVisibility(auditedVisibility);
            TextViewBindingAdapter.setText(this.dateText, commentModelCreateDate);
            // The reply count text is set even when audited is false; the view is only hidden.
            TextViewBindingAdapter.setText(this.replyCountText, commentModelHuifunum);
            this.replyCountText.setVisibility(auditedVisibility);
            TextViewBindingAdapter.setText(this.contentText, commentModelContenttext);
            // Like and reply counts are shown as read, without the defaultIfBlank step applied to
            // name and content.
            TextViewBindingAdapter.setText(this.tvGoodCount, commentModelDianzannum);
            TextViewBindingAdapter.setText(this.userNameText, commentModelName);
            TextViewBindingAdapter.setText(this.tvAuditStatus, statusTextString);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding registers no observed fields.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
