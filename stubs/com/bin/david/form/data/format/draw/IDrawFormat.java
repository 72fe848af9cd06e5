// Stand-in for SmartTable's IDrawFormat (not served here): measures and draws a column's cells.
package com.bin.david.form.data.format.draw;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public interface IDrawFormat<T> {
    /** Width in px the cell content needs (the paint carries the content style). */
    int measureWidth(String text, Paint paint);

    int measureHeight(String text, Paint paint);

    /** Draws the cell of row position with value and its text inside rect. */
    void draw(Canvas canvas, Rect rect, T value, String text, int position, Paint paint);
}
