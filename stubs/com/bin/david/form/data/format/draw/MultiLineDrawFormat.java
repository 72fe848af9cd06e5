// Stand-in for SmartTable's MultiLineDrawFormat (not served here): wraps a cell's text into lines
// of a fixed width (dp), so long text makes the row taller instead of the column wider.
package com.bin.david.form.data.format.draw;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.bin.david.form.utils.DensityUtils;

public class MultiLineDrawFormat<T> implements IDrawFormat<T> {
    private final int width;

    public MultiLineDrawFormat(Context context, int dpWidth) {
        this.width = DensityUtils.dp2px(context, dpWidth);
    }

    private StaticLayout layout(String text, Paint paint) {
        TextPaint textPaint = new TextPaint(paint);
        textPaint.setTextAlign(Paint.Align.LEFT);
        return StaticLayout.Builder.obtain(text, 0, text.length(), textPaint, width)
                .setAlignment(Layout.Alignment.ALIGN_CENTER).build();
    }

    @Override
    public int measureWidth(String text, Paint paint) {
        return width;
    }

    @Override
    public int measureHeight(String text, Paint paint) {
        return layout(text, paint).getHeight();
    }

    @Override
    public void draw(Canvas canvas, Rect rect, T value, String text, int position, Paint paint) {
        StaticLayout layout = layout(text, paint);
        canvas.save();
        canvas.translate(rect.exactCenterX() - width / 2f, rect.exactCenterY() - layout.getHeight() / 2f);
        layout.draw(canvas);
        canvas.restore();
    }
}
