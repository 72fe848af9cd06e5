/*
 * Binds a fixed adapter position to a click listener, so a shared PositionClickCallback receives
 * that stored position and the clicked view on each click.
 */
package com.synevia.app.efwapp.listener;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    final PositionClickCallback callback;
    final int position;

    public PositionClickListener(PositionClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        callback.onItemClick(position, v);
    }

    public interface PositionClickCallback {
        void onItemClick(int position, View v);
    }
}
