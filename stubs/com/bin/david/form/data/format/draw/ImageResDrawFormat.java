// Stand-in for SmartTable's ImageResDrawFormat (not served here): draws in each cell the drawable
// resource the subclass picks for the cell's value, at a fixed size (px), centred.
package com.bin.david.form.data.format.draw;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public abstract class ImageResDrawFormat<T> implements IDrawFormat<T> {
    private final int imageWidth;
    private final int imageHeight;

    public ImageResDrawFormat(int imageWidth, int imageHeight) {
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
    }

    protected abstract Context getContext();

    /** The drawable resource for the cell of row position holding value t (text: its text). */
    protected abstract int getResourceID(T t, String value, int position);

    @Override
    public int measureWidth(String text, Paint paint) {
        return imageWidth;
    }

    @Override
    public int measureHeight(String text, Paint paint) {
        return imageHeight;
    }

    @Override
    public void draw(Canvas canvas, Rect rect, T value, String text, int position, Paint paint) {
        int resId = getResourceID(value, text, position);
        Drawable drawable = resId == 0 ? null : ContextCompat.getDrawable(getContext(), resId);
        if (drawable == null) {
            return;
        }
        int left = rect.centerX() - imageWidth / 2, top = rect.centerY() - imageHeight / 2;
        drawable.setBounds(left, top, left + imageWidth, top + imageHeight);
        drawable.draw(canvas);
    }
}
