/*
 * Generated binding for the comment detail page. setModel and setReplyCount store their value, set
 * bit 0 or bit 1 and request a rebind. executeBindings snapshots and clears the flags under a
 * lock, then updates only the group of texts whose bit (or the full-rebind bit 0x4) is set. The
 * model group reads four getters and passes three of them through CommonUtils helpers, while the
 * reply count is shown unchanged.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.model.comment.CommentModel;
import com.synevia.app.efwapp.utils.CommonUtils;

/**
 * Slots 1 to 3 show the comment's author, date and text, slot 4 the reply count and slot 5 the
 * like count; slots 6 to 12 are the views with ids.
 */
public class ActivityCommentDetailBindingImpl extends ActivityCommentDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatar_image, 6);
        sViewsWithIds.put(R.id.picture_list, 7);
        sViewsWithIds.put(R.id.like_layout, 8);
        sViewsWithIds.put(R.id.like_icon, 9);
        sViewsWithIds.put(R.id.reply_count_text, 10);
        sViewsWithIds.put(R.id.reply_input, 11);
        // The views with ids take slots 6 to 12. Slots 1 to 5 are the expression-bound texts,
        // which mapBindings finds by layout tag instead.
        sViewsWithIds.put(R.id.commit_button, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityCommentDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root, five bound texts and seven views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityCommentDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // likeCountText comes from slot 5, an expression-bound view, while the other public views
        // come from id slots. The cast order follows the base constructor's parameter order, not
        // the slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // likeCountText has its tag cleared like slots 1 to 4, because it was also located by
        // layout tag rather than by id.
        this.likeCountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 is the full-rebind bit. It selects both the model block (mask 0x5) and the
            // reply-count block (mask 0x6).
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 32 and 44 are the ones the two setters pass to notifyPropertyChanged. Any other id
        // returns false.
        if (32 == variableId) {
            setModel((CommentModel) variable);
            return true;
        } else if (44 == variableId) {
            setReplyCount((String) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable CommentModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // The bit is set under the lock shared with executeBindings, so a model set during a
            // rebind is handled by the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setReplyCount(@Nullable String ReplyCount) {
        this.mReplyCount = ReplyCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing together means each set bit drives exactly one executeBindings.
            mDirtyFlags = 0;
        }
        CommentModel model = mModel;
        String replyCount = mReplyCount;
        String modelWendauser = null;
        String modelCreateDate = null;
        String modelContenttext = null;
        String modelDianzannum = null;
        // 0x5 is model + full rebind.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null model all four locals stay null, and the setText calls below still run
            // with those nulls or with the helpers' results for null.
            if (model != null) {
                modelWendauser = model.getWendauser();
                modelCreateDate = model.getCreate_date();
                modelContenttext = model.getContenttext();
                modelDianzannum = model.getDianzannum();
            }
            // The author goes through CommonUtils.fallbackIfBlank, with the half_line_two string
            // resource as the fallback argument.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, CommonUtils.fallbackIfBlank(modelWendauser, mboundView1.getResources().getString(R.string.half_line_two)));
            // The raw create date string goes through CommonUtils.formatDateOnly before it is
            // shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, CommonUtils.formatDateOnly(modelCreateDate));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, CommonUtils.defaultIfBlank(modelContenttext));
            // The like count is shown as the model's string, with no helper applied.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCountText, modelDianzannum);
        }
        // 0x6 is replyCount + full rebind.
        if ((dirtyFlags & 0x6L) != 0) {
            // Trace: setReplyCount("3") alone leaves the flags at 0x2. Since 0x2 & 0x5 is 0, the
            // model block is skipped, and 0x2 & 0x6 is non-zero, so slot 4 shows "3".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, replyCount);
        }
    }
    // dirty flag: bit 0 model, bit 1 replyCount, bit 2 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
