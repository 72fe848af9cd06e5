/*
 * Makes a full-width section header that has only a title, on a gray background, with no right
 * view and no name-value output.
 */
package com.synevia.app.efwapp.ui.view.widget.form;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.utils.CommonUtils;

public final class BoldSubTitleForm extends BaseForm {
    public BoldSubTitleForm(Context context) {
        this(context, null);
    }

    public BoldSubTitleForm boldTitle() {
        super.setTitleBold();
        return this;
    }

    public BoldSubTitleForm titleWithSize(String title, int textSize) {
        super.setTitleWithSize(title, textSize);
        return this;
    }

    public BoldSubTitleForm(Context context, AttributeSet attrs) {
        super(context, attrs);

        setEditable(false);
        // Replaces the fixed 48dp row height from BaseForm with wrap content, so the title and its
        // padding set the height.
        getLayoutParams().width = LayoutParams.MATCH_PARENT;
        getLayoutParams().height = LayoutParams.WRAP_CONTENT;
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorGrayBg1));
    }

    @Override
    protected LayoutParams getLeftLayoutParams() {
        // BaseForm.initLayout calls this during construction, so the 15dp top and 5dp bottom
        // padding are in place before the title is laid out.
        setPadding(0, CommonUtils.dpToPx(15), 0, CommonUtils.dpToPx(5));

        // The title spans the whole row, since there is no right view to share the width with.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        params.leftMargin = CommonUtils.dpToPx(15);
        return params;
    }

    @Override
    protected View createRightView(Context context) {
        return null;
    }

    @Override
    public String getNameAndValue() {
        return null;
    }

}
