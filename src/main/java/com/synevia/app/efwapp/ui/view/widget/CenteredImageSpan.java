/*
 * Draws the span's drawable centred on the middle of the text line, not on its baseline, by
 * shifting the canvas down to that midpoint before drawing.
 */
package com.synevia.app.efwapp.ui.view.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

public class CenteredImageSpan extends ImageSpan {

    public CenteredImageSpan(Drawable d) {
        super(d);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text,
                     int start, int end, float x,
                     int top, int y, int bottom,
                     @NonNull Paint paint) {
        Drawable b = getDrawable();
        // Example: y 100, ascent -30, descent 10 puts the line midpoint at (110 + 70) / 2 = 90,
        // and a drawable with bounds bottom 40 is drawn from 90 - 20 = 70.
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // 使图片与文字垂直居中
        int transY = (y + fm.descent + y + fm.ascent) / 2
                - b.getBounds().bottom / 2;

        // Save and restore keep the translation to this span, so text drawn after it is not
        // shifted.
        canvas.save();
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }

}
