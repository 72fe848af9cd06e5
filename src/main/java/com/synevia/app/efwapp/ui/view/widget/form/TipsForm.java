/*
 * Shows a full-width tip line with a title and no value view, on a fixed background color and with
 * error display turned on. Its left layout params span the whole row with a 15dp left margin.
 * getNameAndValue always returns null.
 */
package com.synevia.app.efwapp.ui.view.widget.form;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.synevia.app.efwapp.utils.CommonUtils;

public final class TipsForm extends BaseForm {

    public TipsForm(Context context) {
        this(context, null);
    }

    @Override
    protected RelativeLayout.LayoutParams getLeftLayoutParams() {
        // Each request for the left params also sets 5dp of top and bottom padding on the row
        // itself.
        setPadding(0, CommonUtils.dpToPx(5f), 0, CommonUtils.dpToPx(5f));
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        params.leftMargin = CommonUtils.dpToPx(15f);
        return params;
    }

    public TipsForm(Context context, AttributeSet attrs) {
        super(context, attrs);
        setErrorEnabled(true);
        // Edits the layout params the view already holds, making the row full width and as tall as
        // its content.
        getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        setBackgroundColor(ContextCompat.getColor(getContext(), 2131100108));
    }

    @Override
    protected View createRightView(Context context) {
        return null;
    }


    @Override
    public String getNameAndValue() {
        return null;
    }

    @Override
    protected void setTitleColor(int titleColor) {
        // the tips title always uses its own fixed color
        super.setTitleColor(2131100128);
    }
    public TipsForm setTitleSize(int resId) {
        // Sets the title from the resource at a fixed size of 11.
        super.setTitleResWithSize(resId, 11);
        return this;
    }
}
