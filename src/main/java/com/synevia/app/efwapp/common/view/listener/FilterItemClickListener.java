package com.synevia.app.efwapp.common.view.listener;

import android.view.View;

/**
 * Click on one row of a filter list: the row's view and its adapter position.
 */
public interface FilterItemClickListener {
    void onItemClick(View view, int position);
}
