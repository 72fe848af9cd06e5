/*
 * Draws a fixed-size error badge: a red filled circle with a white vertical bar and a white point
 * below it. Every dimension is a dp value converted to pixels. The view does no measuring of its
 * own, so its owner has to give it size by size pixels for the whole badge to show.
 */
package com.synevia.app.efwapp.ui.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.synevia.app.efwapp.utils.CommonUtils;

public final class ErrorView extends View {
    public static final int size = CommonUtils.dpToPx(20);
    private final int stemWidth = CommonUtils.dpToPx(4);
    private final int barLength = CommonUtils.dpToPx(7);
    private final int topMargin = CommonUtils.dpToPx(3);


    public ErrorView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.FILL);

        // The centre and the radius are both half of size, so the circle touches all four edges of
        // a size-by-size square.
        float mid = (float) (size*.5);
        canvas.drawCircle(mid, mid, mid, paint);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        // Centres the bar horizontally. At density 1, size is 20 and stemWidth is 4, so startX is
        // 8 and the bar spans x 8 to 12 and y 3 to 12, because stopY is 5 + 7.
        float startX = (float) ((size-stemWidth)*.5);
        float stopY = CommonUtils.dpToPx(5) + barLength;
        canvas.drawRect(startX, topMargin, startX+stemWidth, stopY, paint);


        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        // The point is stroked at stemWidth so it is as wide as the bar. Its y adds topMargin and
        // 1 dp to stopY, giving 3 + 12 + 1 = 16 at density 1.
        paint.setStrokeWidth(stemWidth);
        canvas.drawPoint((float) (startX+stemWidth*.5),
                topMargin + stopY + CommonUtils.dpToPx(1), paint);
    }
}
