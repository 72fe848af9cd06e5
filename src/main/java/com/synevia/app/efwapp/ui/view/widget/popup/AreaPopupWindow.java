package com.synevia.app.efwapp.ui.view.widget.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.synevia.app.efwapp.R;

/**
 * Floor-area range picker: the size ranges of the base data (type 14) or typed bounds in square
 * metres, sent under "area" in the same "min-max" form as the price.
 */
public class AreaPopupWindow extends PricePopupWindow {

    public AreaPopupWindow(Context context, TextView label, ImageView arrow, View maskView) {
        super(context, label, arrow, maskView, context.getString(R.string.esf_area_unit), 14, "area");
    }
}
