/*
 * Binds a CommentModel to one comment row: the constructor finds the row's views, and
 * executeBindings copies wendauser, contenttext, create_date, dianzannum and huifunum into five
 * TextViews. Changes pass through one shared bit mask, mDirtyFlags. setComment sets bit 0x1,
 * invalidateAll sets 0x2, and executeBindings takes and clears the mask under the object's lock
 * before redrawing. The binding registers no listeners on the model, so the row is redrawn only
 * after setComment, setVariable or invalidateAll is called.
 */
package com.synevia.app.efwapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.utils.CommonUtils;

public class ItemCommentBindingImpl extends ItemCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 6 to 10 of the bindings array, so mapBindings can find views that
        // carry no binding expression; slots 0 to 5 are found through tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.collapse_view, 6);
        sViewsWithIds.put(R.id.replyLayout, 7);
        sViewsWithIds.put(R.id.likeIcon, 8);
        sViewsWithIds.put(R.id.icon1, 9);
        sViewsWithIds.put(R.id.iconView, 10);
    }
    // views
    @NonNull
    private final android.widget.TextView dateView;
    @NonNull
    private final android.widget.TextView replyCountView;

    public ItemCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indices 0 through 10, the highest index used by either the tags or
        // the id table, so the count must grow if the layout adds a higher slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, which is why onFieldChange has nothing to handle; the
        // slot numbers must match these casts, so the layout and this argument order have to
        // change together.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.dateView = (android.widget.TextView) bindings[3];
        // Clearing each tag removes the marker mapBindings used to find the view.
        this.dateView.setTag(null);
        this.replyCountView = (android.widget.TextView) bindings[4];
        this.replyCountView.setTag(null);
        this.footerLayout.setTag(null);
        this.contentView.setTag(null);
        this.likeCountView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass fills every view even if setComment is never
        // called; without a model, the views get whatever the helpers return for null input.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x2 lies inside the 0x3 mask that
                // executeBindings tests, so any pending 0x1 bit is covered anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones value the field starts with before the
            // constructor's invalidateAll replaces it with 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the only variable id this binding accepts; any other id returns false so the
        // caller can tell the variable is not part of this layout.
        if (32 == variableId) {
            setComment((com.synevia.app.efwapp.model.comment.CommentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComment(@Nullable com.synevia.app.efwapp.model.comment.CommentModel Comment) {
        // The reference is stored before the bit is set, so a pass that sees 0x1 also sees the new
        // model; null is accepted and blanks the row on the next pass.
        this.comment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            // Reading and zeroing the mask in one locked step means a setter that runs during
            // binding sets a fresh bit and schedules another pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String commentWendauser = null;
        java.lang.String commentContenttext = null;
        java.lang.String commentDianzannum = null;
        java.lang.String stringUtilsFormatDateOnlyCommentCreateDate = null;
        java.lang.String stringUtilsFallbackIfBlankCommentWendauserNameViewResourcesGetStringRString2131821040 = null;
        java.lang.String commentHuifunum = null;
        com.synevia.app.efwapp.model.comment.CommentModel comment = this.comment;
        java.lang.String commentCreate_date = null;

        // Mask 0x3 joins the comment bit and the invalidate bit; for example, setComment alone
        // leaves 0x1, 0x1 & 0x3 is nonzero, and all five values are recomputed together.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null comment every getter is skipped, so the CommonUtils calls below
                // receive null.
                if (comment != null) {
                    // read comment.wendauser
                    commentWendauser = comment.getWendauser();
                    // read comment.huifunum
                    commentHuifunum = comment.getHuifunum();
                    // read comment.create_date
                    commentCreate_date = comment.getCreate_date();
                    // read comment.dianzannum
                    commentDianzannum = comment.getDianzannum();
                    // read comment.contenttext
                    commentContenttext = comment.getContenttext();
                }


                // read CommonUtils.fallbackIfBlank(comment.wendauser, nameView.getResources().getString(2131821040))
                stringUtilsFallbackIfBlankCommentWendauserNameViewResourcesGetStringRString2131821040 = CommonUtils.fallbackIfBlank(commentWendauser, nameView.getResources().getString(2131821040));
                // read CommonUtils.formatDateOnly(comment.create_date)
                stringUtilsFormatDateOnlyCommentCreateDate = CommonUtils.formatDateOnly(commentCreate_date);
                // read CommonUtils.defaultIfBlank(comment.contenttext)
                commentContenttext = CommonUtils.defaultIfBlank(commentContenttext);
        }
        // Uses the same mask as the block above, so the values just computed are written together
        // in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, stringUtilsFormatDateOnlyCommentCreateDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyCountView, commentHuifunum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, commentContenttext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCountView, commentDianzannum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, stringUtilsFallbackIfBlankCommentWendauserNameViewResourcesGetStringRString2131821040);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comment
        flag 1 (0x2L): null
    flag mapping end*/
}
