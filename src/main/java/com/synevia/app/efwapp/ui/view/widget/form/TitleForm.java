/*
 * Shows a full-width section heading with a title and no value view, on a fixed background color
 * and marked not editable. It uses a 15dp left margin and 30dp of top padding, and getNameAndValue
 * always returns null.
 */
package com.synevia.app.efwapp.ui.view.widget.form;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.synevia.app.efwapp.utils.CommonUtils;

public final class TitleForm extends BaseForm {

    public TitleForm(Context context) {
        this(context, null);
    }

    @Override
    protected RelativeLayout.LayoutParams getLeftLayoutParams() {
        // Each request for the left params also sets 30dp of top padding and no bottom padding on
        // the row.
        setPadding(0, CommonUtils.dpToPx(30f), 0, CommonUtils.dpToPx(0f));
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        params.leftMargin = CommonUtils.dpToPx(15f);
        return params;
    }

    public TitleForm(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEditable(false);
        // Edits the layout params the view already holds, making the row full width and as tall as
        // its content.
        getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        setBackgroundColor(ContextCompat.getColor(getContext(), 2131100176));
    }

    @Override
    protected View createRightView(Context context) {
        return null;
    }


    @Override
    public String getNameAndValue() {
        return null;
    }
    public TitleForm setTitleSize(int resId) {
        // Sets the title from the resource at a fixed size of 14.
        super.setTitleResWithSize(resId, 14);
        return this;
    }
}
