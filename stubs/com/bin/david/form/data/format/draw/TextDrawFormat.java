// Stand-in for SmartTable's TextDrawFormat (not served here): a cell's text on one line, centred;
// the format of columns that set none.
package com.bin.david.form.data.format.draw;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class TextDrawFormat<T> implements IDrawFormat<T> {
    @Override
    public int measureWidth(String text, Paint paint) {
        return (int) Math.ceil(paint.measureText(text));
    }

    @Override
    public int measureHeight(String text, Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return (int) Math.ceil(fm.descent - fm.ascent);
    }

    @Override
    public void draw(Canvas canvas, Rect rect, T value, String text, int position, Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(text, rect.exactCenterX(), rect.exactCenterY() - (fm.ascent + fm.descent) / 2, paint);
    }
}
