package com.synevia.app.efwapp.ui.view.widget.seekbar;

/**
 * Told by a RangeSeekBar when its range changes and when a drag of one thumb starts and stops.
 */
public interface OnRangeChangedListener {
    void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

    void onStartTouch(RangeSeekBar view, boolean isLeft);

    void onStopTouch(RangeSeekBar view, boolean isLeft);
}
