/*
 * Blank full-width 20dp strip in a background color that separates other forms; it creates no
 * title or input view and adds no name-value text.
 */
package com.synevia.app.efwapp.ui.view.widget.form;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.synevia.app.efwapp.utils.CommonUtils;

/**
 * 分割线表单
 */

public class LineForm extends BaseForm {

    public LineForm(Context context) {
        super(context);
        super.setErrorEnabled(true);
        getLayoutParams().width = RelativeLayout.LayoutParams.MATCH_PARENT;
        getLayoutParams().height = CommonUtils.dpToPx(20);
        setBackgroundColor(ContextCompat.getColor(getContext(), 2131099748));
    }

    @Override
    protected View createLeftView(Context context) {
        // Returning null for both the left and right views leaves the row with no content.
        return null;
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
