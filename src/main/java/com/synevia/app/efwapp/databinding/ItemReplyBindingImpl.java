/*
 * Fills a reply row from a CommentReplyModel. setReply, or setVariable with id 32, stores the
 * model, sets dirty bit 0, notifies observers of property 32 and schedules a rebind;
 * executeBindings then writes the author, formatted date and text into three tagged TextViews. The
 * constructor maps five slots and ends with invalidateAll, so the first pass runs on the
 * full-rebind bit even if no reply is set. The divider is taken from its slot but never written
 * here.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.model.comment.CommentReplyModel;
import com.synevia.app.efwapp.utils.CommonUtils;

/**
 * Slot 1 shows the author, slot 2 the date, slot 3 the text; slot 4 is the divider.
 */
public class ItemReplyBindingImpl extends ItemReplyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider is the only view located by id.
        sViewsWithIds.put(R.id.divider, 4);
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

    public ItemReplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 5 covers indices 0 to 4, with the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemReplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than OR'ed: any earlier bit is folded into the full-rebind bit,
            // which already rebinds all three texts.
            mDirtyFlags = 0x2L;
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
        // Any other id returns false, so the caller knows this binding does not own that variable.
        if (32 == variableId) {
            setReply((CommentReplyModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setReply(@Nullable CommentReplyModel Reply) {
        this.mReply = Reply;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear of property 32 at once; the views change only in the
        // scheduled executeBindings.
        notifyPropertyChanged(32);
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
            // Reading and zeroing under the lock means a setReply during the pass leaves bit 0 set
            // for a following pass.
            mDirtyFlags = 0;
        }
        CommentReplyModel reply = mReply;
        String replyWendauser = null;
        String replyCreateDate = null;
        String replyContenttext = null;
        // 0x3 is reply + full rebind.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null reply leaves all three strings null, and they still reach the helpers below,
            // so old text is replaced.
            if (reply != null) {
                replyWendauser = reply.getWendauser();
                replyCreateDate = reply.getCreate_date();
                replyContenttext = reply.getContenttext();
            }
            // The half_line_two string resource, read from the view's own Resources, is passed to
            // fallbackIfBlank as the fallback for the author name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, CommonUtils.fallbackIfBlank(replyWendauser, mboundView1.getResources().getString(R.string.half_line_two)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, CommonUtils.formatDateOnly(replyCreateDate));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, CommonUtils.defaultIfBlank(replyContenttext));
        }
    }
    // dirty flag: bit 0 reply, bit 1 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
