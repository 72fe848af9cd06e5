package com.synevia.app.efwapp.ui.view.widget.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The single-section checkbox filter over one base-data code (SingleFilterPopupWindow), under the
 * name the rental list uses for it.
 */
public class FilterPopup extends SingleFilterPopupWindow {

    public FilterPopup(Context context, TextView titleView, ImageView arrowView, View anchorView,
                       String defaultText, String codeList, String key) {
        super(context, titleView, arrowView, anchorView, defaultText, codeList, key);
    }
}
